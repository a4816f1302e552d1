package app.core.SocialAgent.media.ClickMonitor;

import android.graphics.Bitmap;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.Cache;

/** The in-memory cache of loaded bitmaps, by request key. */
public interface BitmapCache extends Cache<String, Bitmap> {
}
