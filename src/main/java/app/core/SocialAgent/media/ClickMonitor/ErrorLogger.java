package app.core.SocialAgent.media.ClickMonitor;

/** Logs the image loader's errors. */
public interface ErrorLogger {
    void e(String message);
}
