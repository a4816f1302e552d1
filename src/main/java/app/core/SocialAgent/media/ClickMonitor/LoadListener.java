package app.core.SocialAgent.media.ClickMonitor;

/** Hears an image request's end: its result or its failure code and message. */
public interface LoadListener {
    void onFailed(int code, String message, Throwable throwable);

    void onSuccess(Result result);
}
