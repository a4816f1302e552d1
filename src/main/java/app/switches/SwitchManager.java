package app.switches;

/** The app's switches, created when the channel SDK starts; their flag is in SwitchStore. */
public final class SwitchManager {
    private static final SwitchManager INSTANCE = new SwitchManager();

    public static SwitchManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return SwitchStore.getInstance().enabled;
    }
}
