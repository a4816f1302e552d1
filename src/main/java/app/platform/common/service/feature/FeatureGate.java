package app.platform.common.service.feature;

import app.info.AppInfo;
import app.info.CacheHolder;

/**
 * The app's feature switches and the app facts they rest on, read from the AppInfo that the
 * Application's initializer set up (channel, app name).
 */
public final class FeatureGate {

    public static final FeatureGate instance = new FeatureGate();

    /**
     * Style of the welcome (agreement) dialog when the configuration names one; null otherwise,
     * and the welcome flow then picks the style from the channel.
     */
    public volatile String welcomeStyle;

    /**
     * Set while the HFP mode is on: the news and video feeds stay shut then.
     */
    public static volatile boolean hfpActive;

    /**
     * The switch that makes the scene cards pick their alternative step ids (and the QQ card none);
     * off unless the configuration turns it on.
     */
    public static volatile boolean enabled;

    private FeatureGate() {
    }

    public static FeatureGate getInstance() {
        return instance;
    }

    public String getWelcomeStyle() {
        return welcomeStyle;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isHfpActive() {
        return hfpActive;
    }

    /**
     * The app's channel; "" before the AppInfo is set up.
     */
    public static String getChannel() {
        AppInfo info = CacheHolder.cache.get();
        String channel = info != null ? info.getChannel() : null;
        return channel != null ? channel : "";
    }

    /**
     * The app's name; "" before the AppInfo is set up.
     */
    public static String getAppName() {
        AppInfo info = CacheHolder.cache.get();
        String name = info != null ? info.getAppName() : null;
        return name != null ? name : "";
    }

    /**
     * The app's id; "" before the AppInfo is set up. The getters below read the AppInfo the same
     * way: the app key, the project id (the AppInfo's token), the device's imei (device id) and
     * oaid, and the lsn (the AppInfo's region).
     */
    public static String getAppId() {
        AppInfo info = CacheHolder.cache.get();
        return info != null && info.getAppId() != null ? info.getAppId() : "";
    }

    public static String getAppKey() {
        AppInfo info = CacheHolder.cache.get();
        return info != null && info.getAppKey() != null ? info.getAppKey() : "";
    }

    public static String getProjectId() {
        AppInfo info = CacheHolder.cache.get();
        return info != null && info.getToken() != null ? info.getToken() : "";
    }

    public static String getImei() {
        AppInfo info = CacheHolder.cache.get();
        return info != null && info.getDeviceId() != null ? info.getDeviceId() : "";
    }

    public static String getOaid() {
        AppInfo info = CacheHolder.cache.get();
        return info != null && info.getOaid() != null ? info.getOaid() : "";
    }

    public static String getLsn() {
        AppInfo info = CacheHolder.cache.get();
        return info != null && info.getRegion() != null ? info.getRegion() : "";
    }
}
