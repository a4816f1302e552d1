package app.core.SocialAgent.media.ClickMonitor;

/** What a request's result holds. */
public enum ResultType {
    BITMAP
}
