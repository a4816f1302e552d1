package app.switches;

/** The app's switches' master flag, set when the channel SDK starts. */
public final class SwitchStore {
    private static final SwitchStore INSTANCE = new SwitchStore();

    public boolean enabled;

    public static SwitchStore getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
