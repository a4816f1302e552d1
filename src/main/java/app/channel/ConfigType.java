package app.channel;

/**
 * The channel SDK's configurations, in the order of the native core's type codes (CoreNative.cfgLoaded:
 * 0 MM channel, 1 ads, 2 XYX).
 */
public enum ConfigType {
    CTYPE_MM,
    CTYPE_AD,
    CTYPE_XYX,
    CTYPE_GAME
}
