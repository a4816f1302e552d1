package app.config;

/**
 * The ad log switches: whether ad logging is on, and whether the ad-interruption filter is on.
 * Both are off until set.
 */
public final class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();

    public static volatile boolean enabled;

    public volatile boolean melbeTorEnabled;

    public boolean isMelbeTorEnabled() {
        return melbeTorEnabled;
    }
}
