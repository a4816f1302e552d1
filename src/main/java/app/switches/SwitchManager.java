package app.switches;

/** The app's switches, made once the channel SDK has started; their state is SwitchStore's. */
public final class SwitchManager {
    private static final SwitchManager instance = new SwitchManager();

    public static SwitchManager getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return SwitchStore.getInstance().enabled;
    }
}
