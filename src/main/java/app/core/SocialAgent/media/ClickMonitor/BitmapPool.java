package app.core.SocialAgent.media.ClickMonitor;

/** Bitmaps kept for reuse. */
public interface BitmapPool {
}
