package sdk.track.common.config.app;

/** Tracking settings: skipLaunchConfig skips the launch-config fetch and counts the app as activated. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public boolean skipLaunchConfig = false;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
