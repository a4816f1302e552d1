package app.core.SocialAgent.media.ClickMonitor.decoder;

import android.graphics.Bitmap;

import java.io.File;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ImageRequest;

/** Turns a loaded file into the request's bitmap. */
public interface Decoder {
    Bitmap decode(File file, ImageRequest request);
}
