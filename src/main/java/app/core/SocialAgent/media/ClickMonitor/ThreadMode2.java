package app.core.SocialAgent.media.ClickMonitor;

/** Where a request's listener is called: MAIN posts to the main thread. */
public enum ThreadMode2 {
    MAIN
}
