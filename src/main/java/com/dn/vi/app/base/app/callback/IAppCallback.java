package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/**
 * A start-up plug-in of the Application: named in the manifest, built by the app's initializer and
 * called, in priority order, with the Application's own lifecycle.
 */
public interface IAppCallback {

    /**
     * Callbacks run in ascending priority: 0 before 10.
     */
    int getPriority();

    void attachBaseContext(Application application, Context context);

    void onCreate(Application application);

    void onLowMemory(Application application);

    void onTrimMemory(Application application, int level);

    void onTerminate(Application application);
}
