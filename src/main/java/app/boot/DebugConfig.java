package app.boot;

import android.content.pm.ApplicationInfo;

import app.init.lifecycle.AppComponentHolder;

/**
 * Whether this is a debug build: the application is debuggable.
 */
public final class DebugConfig {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public boolean isDebug() {
            if (AppComponentHolder.baseAppComponent == null) {
                return false;
            }
            return (AppComponentHolder.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
