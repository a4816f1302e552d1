package app.base.common.service;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds a service by its ARouter path; null when none is routed there.
 */
public final class ServiceRegistry {

    private ServiceRegistry() {
    }

    public static Object find(String path) {
        return ARouter.getInstance().build(path).navigation();
    }
}
