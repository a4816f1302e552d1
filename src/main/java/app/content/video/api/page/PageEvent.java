package app.content.video.api.page;

/** One event of a content page: the SDK's item and what happened to it. */
public final class PageEvent {
    public final Object item;
    public final PageAction action;

    public PageEvent(Object item, PageAction action) {
        this.item = item;
        this.action = action;
    }
}
