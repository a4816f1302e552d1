package app.core.SocialAgent.media.ClickMonitor.ReportRequest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ImageFactory;
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ImageRequest;
import app.core.SocialAgent.media.ClickMonitor.BitmapCache;
import app.core.SocialAgent.media.ClickMonitor.Result;

/**
 * Loads the request's image: from the memory cache when reading is enabled, else through the
 * factory's loader and the request's decoder (BitmapFactory without one), caching it when writing
 * is enabled; the listener hears the bitmap, or failure 1002 when the file does not decode.
 */
public class LoadStep implements RequestStep {

    @Override
    public String getName() {
        return "load";
    }

    @Override
    public void execute(ImageRequest request) throws Exception {
        ImageFactory factory = ImageFactory.getInstance();
        BitmapCache memory = factory.getMemoryCache();
        Bitmap bitmap = request.cacheEnabled && request.flags.readEnabled ? memory.get(request.key) : null;
        if (bitmap == null) {
            File file = factory.getLoader().load(request.key);
            bitmap = request.decoder != null ? request.decoder.decode(file, request)
                    : BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                ImageRequest.dispatchFailure(request, 1002, "decode failed", null);
                return;
            }
            if (request.cacheEnabled && request.flags.writeEnabled) {
                memory.put(request.key, bitmap);
            }
        }
        request.listener.onSuccess(new Result(bitmap));
    }
}
