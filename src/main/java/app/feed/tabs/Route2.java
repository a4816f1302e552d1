package app.feed.tabs;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import lib.common.core.function.Call2;

/**
 * Creates a tab's fragment from its ARouter path; gives null when no fragment is routed there.
 */
public final class Route2 implements Call2<Fragment> {

    public final String path;

    public Route2(String path) {
        this.path = path;
    }

    @Override
    public Fragment create() {
        Object target = ARouter.getInstance().build(path).navigation();
        return target instanceof Fragment ? (Fragment) target : null;
    }
}
