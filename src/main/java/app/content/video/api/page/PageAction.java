package app.content.video.api.page;

/** What happened to an item of a content page. */
public enum PageAction {
    ENTER,
    RESUME,
    PAUSE,
    LEAVE
}
