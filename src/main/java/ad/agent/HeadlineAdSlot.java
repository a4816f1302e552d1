package ad.agent;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.data.AdItem;
import base.support.ad.view.utils.AdViewUtils;

/**
 * The ByteDance express splash: the splash layout (activity_splash_headline) of the item on screen and of
 * each opened item by id, the loaded splash ad, and whether a splash is active (the back key waits then).
 */
public class HeadlineAdSlot {
    private static HeadlineAdSlot instance;

    public String codeId;
    public TTSplashAd loadedAd;
    public AdItem adItem;
    public RelativeLayout splashLayout;
    public SparseArray<RelativeLayout> splashLayouts = new SparseArray<>();
    public FrameLayout splashContainer;
    public boolean splashActive;
    public boolean canJump;

    public static synchronized HeadlineAdSlot getInstance() {
        if (instance == null) {
            instance = new HeadlineAdSlot();
        }
        return instance;
    }

    /** The splash loaded (openSplash's request): it shows in the splash container. */
    public void showAd(TTSplashAd ad) {
        loadedAd = ad;
        showSplashAd(ad);
    }

    public void showSplashAd(TTSplashAd ad) {
        loadedAd = ad;
        canJump = true;
        if (splashContainer != null) {
            splashContainer.setVisibility(View.VISIBLE);
        }
        if (adItem != null) {
            adItem.markShown();
        }
    }

    /** The splash failed or timed out: the layout goes and the item ends. */
    public void dismiss() {
        splashActive = false;
        AdViewUtils.removeFromParent(splashLayout);
        splashLayout = null;
        splashContainer = null;
        if (adItem != null) {
            adItem.finish();
            adItem = null;
        }
    }

    public void closeSplash(AdItem item) {
        AdViewUtils.removeFromParent(splashLayouts.get(item.getId()));
        splashLayouts.remove(item.getId());
        if (item == adItem) {
            splashActive = false;
            splashLayout = null;
            splashContainer = null;
            adItem = null;
        }
    }
}
