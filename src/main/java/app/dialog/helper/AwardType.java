package app.dialog.helper;

/**
 * The scene a reward or its video is shown in (the vest dialogs call it ShowStatus): the award
 * dialogs and the ad trackers send their events by the current one. reset() goes back to NONE.
 */
public enum AwardType {
    NONE,
    LOTTERY,
    IDIOM,
    SCRATCH,
    RED_PACKET,
    WEATHER,
    TASK;

    public static AwardType current = NONE;

    public static void reset() {
        current = NONE;
    }
}
