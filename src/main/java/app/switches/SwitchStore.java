package app.switches;

/** Whether the app's switches are on, as the channel SDK's start set them. */
public final class SwitchStore {
    private static final SwitchStore instance = new SwitchStore();

    public volatile boolean enabled;

    public static SwitchStore getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
