package app.galrivia;

/**
 * Callback registered with and unregistered from a {@link WallpaperSdk}.
 */
public interface StatusCallback {

}
