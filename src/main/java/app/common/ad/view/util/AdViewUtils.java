package app.common.ad.view.util;

/**
 * Turns a scene's ad name into the position key the ad layer loads by; the ad layer
 * (app.core.sdk.ad.loader.AdManager) keys its positions by the ad's name.
 */
public final class AdViewUtils {

    private AdViewUtils() {
    }

    public static String toAdPosition(String adName) {
        return adName == null ? "" : adName;
    }
}
