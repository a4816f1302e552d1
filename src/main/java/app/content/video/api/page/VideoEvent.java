package app.content.video.api.page;

/** One video event of a content page: the SDK's item and what happened to its video. */
public final class VideoEvent {
    public final Object item;
    public final VideoAction action;

    public VideoEvent(Object item, VideoAction action) {
        this.item = item;
        this.action = action;
    }
}
