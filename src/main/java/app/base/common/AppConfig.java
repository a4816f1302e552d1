package app.base.common;

/**
 * The app's base URL, which the ad dialogs' tags start with. No server base URL is configured in
 * this build, so it is blank unless set.
 */
public final class AppConfig {

    public static String baseUrl = "";

    private AppConfig() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
