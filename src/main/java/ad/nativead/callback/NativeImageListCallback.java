/*
 * Gathers bitmaps for a native ad into a shared list and remembers the first non-null one as the
 * ad's big bitmap. Once the list is as long as the ad's image list, it stores the list in the view
 * cache under the AdItem.
 */
package ad.nativead.callback;

import android.graphics.Bitmap;

import com.brilavan.ad.nat.NativeData;

import java.util.List;

import ad.data.AdItem;
import app.image.ImageLoader;

public class NativeImageListCallback implements ImageLoader.ImageLoadCallback {
    public final NativeViewCache cache;
    public final List bitmaps;
    public final NativeData nativeData;
    public final AdItem listener;

    public NativeImageListCallback(NativeViewCache nativeViewCache, NativeData nativeData, List list, AdItem adItem) {
        this.cache = nativeViewCache;
        this.nativeData = nativeData;
        this.bitmaps = list;
        this.listener = adItem;
    }

    @Override
    public void onSuccess(String str, Bitmap bitmap) {
        if (bitmap != null) {
            NativeData nativeData = this.nativeData;
            // The first non-null bitmap wins, and later ones never replace it.
            if (nativeData.bigBitmap == null) {
                nativeData.bigBitmap = bitmap;
            }
        }
        // A null bitmap is still added, so it counts toward completion and takes a slot in the
        // stored list.
        this.bitmaps.add(bitmap);
        // With three listed images, the list goes into the cache on the third success. A failed
        // image is never added, so the list stays short and is never cached.
        if (this.bitmaps.size() == this.nativeData.mImageList.size()) {
            this.cache.bitmapLists.put(this.listener, this.bitmaps);
        }
    }

    @Override
    public void onError(String str, String str2) {
        this.listener.onLoadFail("", "Picture load failed.");
    }
}
