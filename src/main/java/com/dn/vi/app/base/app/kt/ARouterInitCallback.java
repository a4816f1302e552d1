package com.dn.vi.app.base.app.kt;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.callback.IAppCallback;

/**
 * Initialises ARouter when the Application is created, before any screen navigates by route.
 */
public final class ARouterInitCallback implements IAppCallback {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
    }

    @Override
    public void onCreate(Application application) {
        ARouter.init(application);
    }

    @Override
    public void onLowMemory(Application application) {
    }

    @Override
    public void onTrimMemory(Application application, int level) {
    }

    @Override
    public void onTerminate(Application application) {
    }
}
