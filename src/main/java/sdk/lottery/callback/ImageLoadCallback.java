package sdk.lottery.callback;

import android.graphics.Bitmap;

import com.brilavan.ad.nat.NativeData;

import java.util.List;

import ad.data.AdItem;
import app.image.ImageLoader;

/**
 * Collects one native ad's images for the lucky-draw page: once each of them loaded they go to the holder
 * under the ad's position; an image that can't load fails the ad's load.
 */
public class ImageLoadCallback implements ImageLoader.ImageLoadCallback {
    public final AdCallbackHolder holder;
    public final List<Bitmap> bitmaps;
    public final NativeData data;
    public final AdItem item;

    public ImageLoadCallback(AdCallbackHolder holder, List<Bitmap> bitmaps, NativeData data, AdItem item) {
        this.holder = holder;
        this.bitmaps = bitmaps;
        this.data = data;
        this.item = item;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        synchronized (bitmaps) {
            bitmaps.add(bitmap);
            if (bitmaps.size() == data.mImageList.size()) {
                holder.images.put(item.getPositionName(), bitmaps);
            }
        }
    }

    @Override
    public void onError(String url, String error) {
        item.onLoadFailed("", error);
    }
}
