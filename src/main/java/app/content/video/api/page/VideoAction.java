package app.content.video.api.page;

/** What happened to the video of an item of a content page. */
public enum VideoAction {
    START,
    PAUSED,
    RESUME,
    COMPLETED,
    ERROR
}
