package cache;

import android.content.Context;

/** Holds the context the channel SDK starts with (set from SdkFacade.attachBaseContext). */
public final class CacheModule {

    public static final class ContextInitializer {
        public static Context context;

        public static void init(Context context) {
            ContextInitializer.context = context;
        }
    }
}
