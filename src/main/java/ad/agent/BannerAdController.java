/*
 * Holds banner state per ad position and tears a banner down. The banner is removed from its
 * parent, dropped from the position map, destroyed, and its item released. closeBanner is an alias
 * for destroyBanner.
 */
package ad.agent;

import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import ad.data.AdItem;
import base.support.ad.view.utils.AdViewUtils;

public class BannerAdController {
    public UnifiedBannerView bannerView;
    public String tag = "GDTUnifiedAgent";
    public SparseArray<UnifiedInterstitialAD> interstitialAds = new SparseArray<>();
    public SparseArray<Boolean> flags = new SparseArray<>();
    public boolean enabled = true;
    public SparseArray<FrameLayout> containers = new SparseArray<>();

    /**
     * Removes the container keyed by the item's position id, then destroys the single shared
     * bannerView. The item is released last, after its position id has been used for both map
     * lookups.
     */
    public void destroyBanner(AdItem callback) {
        enabled = false;
        AdViewUtils.removeFromParent(containers.get(callback.getPosId()));
        containers.remove(callback.getPosId());
        if (bannerView != null) {
            bannerView.destroy();
        }
        callback.release();
    }

    /** The same banner state under the names the adapter uses. */
    public boolean bannerOpened = false;
    /**
     * Initialized after containers by declaration order, so it refers to the same SparseArray
     * object, not a copy.
     */
    public SparseArray<FrameLayout> bannerLayouts = containers;

    public void closeBanner(AdItem callback) {
        destroyBanner(callback);
    }
}
