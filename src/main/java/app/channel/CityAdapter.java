package app.channel;

/** The channel SDK's callback types. */
public final class CityAdapter {
    /** How far the app's start has gone: 0 after attach, 1 after the Application's create. */
    public static int launchStage = -1;

    private CityAdapter() {
    }

    public static void setLaunchStage(int stage) {
        launchStage = stage;
    }

    /** A listener handed to a channel task. */
    public interface CityViewHolder {
    }
}
