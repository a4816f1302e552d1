/*
 * Puts a loaded bitmap into the message view's large image view and tells the AdItem whether the
 * load worked.
 */
package ad.nativead.callback;

import android.graphics.Bitmap;

import com.brilavan.ad.nat.NativeMsgView;

import ad.data.AdItem;
import app.image.ImageLoader;

public class ImageViewLoadCallback implements ImageLoader.ImageLoadCallback {
    public final NativeMsgView imageView;
    public final AdItem listener;

    public ImageViewLoadCallback(NativeMsgView nativeMsgView, AdItem adItem) {
        this.imageView = nativeMsgView;
        this.listener = adItem;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        // The image is set before success is reported, so a listener reacting to onLoadSuccess
        // sees the image already in place.
        this.imageView.bigImageView.setImageBitmap(bitmap);
        this.listener.onLoadSuccess();
    }

    @Override
    public void onError(String url, String error) {
        this.listener.onLoadFail("", "Image load failed," + error);
    }
}
