package app.core.SocialAgent.media.ClickMonitor;

/** The logger that the image loader reports errors to; none until the app sets one. */
public class ErrorReporter {
    public static ErrorLogger logger;
}
