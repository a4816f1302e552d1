/*
 * Keeps per-item native ad state in SparseArrays keyed by integer ids, plus a current id that
 * starts at -1 and an active flag that starts true.
 */
package ad.agent;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.data.AdItem;
import ad.nativead.callback.TextNativeData;
import base.support.ad.view.utils.AdViewUtils;

public class NativeAdStore {

    public SparseArray<TextNativeData> renderers;
    public int adCount;
    public int currentId;
    public SparseArray<TTNativeAd> nativeAds;
    public SparseArray<Bitmap> bitmaps;
    public boolean active;
    public SparseArray<FrameLayout> containers;

    public NativeAdStore() {
        this.renderers = new SparseArray();
        this.currentId = -1;
        this.nativeAds = new SparseArray();
        this.bitmaps = new SparseArray();
        this.active = true;
        this.containers = new SparseArray();
    }

    /**
     * Disposes the item, then empties and detaches its container if one is stored under the item's
     * id, and drops that entry. An unknown id only skips the view cleanup, and the active flag is
     * cleared for the whole store either way.
     */
    public void release(AdItem slot) {
        slot.dispose();
        FrameLayout container = this.containers.get(slot.getId());
        if (container != null) {
            container.removeAllViews();
            AdViewUtils.detach(container);
        }

        this.containers.remove(slot.getId());
        this.active = false;
    }
}
