/*
 * Lazily created shared store that keys bitmap lists and view groups by AdItem. releaseView uses
 * it to detach and release the first entry whose key string matches.
 */
package ad.nativead.callback;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;

import ad.data.AdItem;
import base.support.ad.view.utils.AdViewUtils;

public class NativeViewCache {
    public static NativeViewCache instance;
    public HashMap<AdItem, List<Bitmap>> bitmapLists = new HashMap<>();
    public HashMap<AdItem, ViewGroup> viewGroups = new HashMap<>();
    /**
     * Both fields start as the same map object, so a put through either one shows up in the other.
     */
    public HashMap<AdItem, ViewGroup> adParams = viewGroups;

    public static NativeViewCache getInstance() {
        if (instance == null) {
            instance = new NativeViewCache();
        }
        return instance;
    }

    public void releaseView(String str) {
        // The key comparison calls equals on the AdItem's key, so an item with a null key would
        // throw here.
        for (AdItem adItem : this.viewGroups.keySet()) {
            if (adItem.getKey().equals(str)) {
                AdViewUtils.removeFromParent(this.viewGroups.get(adItem));
                this.viewGroups.remove(adItem);
                adItem.release();
                // Returning right after the removal stops iteration over a key set that has just
                // changed, which would otherwise throw ConcurrentModificationException. Only the
                // first match is released.
                return;
            }
        }
    }
}
