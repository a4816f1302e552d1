package app.core.SocialAgent.media.ClickMonitor;

/** The factory's downloader, set by the app. */
public interface Downloader {
}
