package app.core.SocialAgent.media.ClickMonitor;

/** An image request once submitted. */
public interface Request2 {
}
