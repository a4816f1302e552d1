package app.boot;

/** The switches' start value when the channel SDK starts: on in a debug build. */
public final class BootConfig {

    private BootConfig() {
    }

    public static boolean isEnabled() {
        return DebugConfig.Companion.isDebug();
    }
}
