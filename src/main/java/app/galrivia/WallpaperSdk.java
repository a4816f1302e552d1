package app.galrivia;

import android.content.Context;

/**
 * Contract of the SDK that {@link SdkDelegate} looks up and forwards to.
 */
public interface WallpaperSdk {

    /**
     * SdkDelegate replaces null results of the String and handle getters with defaults.
     */
    WallpaperHandle getWallpaperRes();

    boolean isAvailable();

    String getVersion();

    void init(Context context);

    void registerCallback(StatusCallback cb);

    void unregisterCallback(StatusCallback cb);

    String getBuildTag();

    void shutdown();
}
