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

    /**
     * The splash's view goes into the splash container; its show and click are the item's (or, for a
     * splash that openSplash started, reported under the code id), and a skip or its time's end ends it.
     */
    public void showSplashAd(TTSplashAd ad) {
        loadedAd = ad;
        canJump = true;
        final AdItem item = adItem;
        final String code = codeId;
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (item != null) {
                    item.onClick();
                } else {
                    AdItem.report("headline", AdItem.AdStatus.CLICKED, code);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (item != null) {
                    item.markShown();
                } else {
                    AdItem.report("headline", AdItem.AdStatus.SHOW, code);
                }
            }

            @Override
            public void onAdSkip() {
                end(item);
            }

            @Override
            public void onAdTimeOver() {
                end(item);
            }
        });
        if (splashContainer != null) {
            AdViewUtils.removeFromParent(ad.getSplashView());
            splashContainer.addView(ad.getSplashView());
            splashContainer.setVisibility(View.VISIBLE);
        }
    }

    /** The shown splash is over: its item closes and its layout goes. */
    private void end(AdItem item) {
        if (item == null) {
            dismiss();
            return;
        }
        item.finish();
        closeSplash(item);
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
