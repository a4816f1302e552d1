package com.mc.cpyr.module_mirorio.view.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.init.lifecycle.BaseStatefulActivity;

/**
 * The scratch card page's host (/mirorio/pages/main), opened by the main screen's m_action_scratch
 * broadcast and the red-pack scratch task: it shows the scratch fragment (/mirorio/pages/home).
 */
@Route(path = "/mirorio/pages/main")
public final class MirorioMainActivity extends BaseStatefulActivity {
    @Override
    public void initContent() {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/mirorio/pages/home").navigation();
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
