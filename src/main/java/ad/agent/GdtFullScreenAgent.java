/*
 * Loads full-screen unified interstitial ads through the GDT SDK and keeps one ad per AdItem ad id
 * in adMap. loadAd builds each ad with a listener that reports load, cache, exposure, click and
 * error events to the item. videoCachedMap records whether that ad was opened, so a close is
 * reported only after an open. On close the ad is removed, closed and destroyed, and loadAd runs
 * again with the same item, so a new load follows every close.
 */
package ad.agent;

import android.util.Log;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import ad.data.AdItem;
import ad.data.AppContext;

/**
 * 优量汇全面屏广告中介
 * */
public class GdtFullScreenAgent {

    /**
     * Tag for every log call in this class, including those inside the listeners.
     */
    public String logTag = "GDTUnifiedFullScreenAgent";
    // 保存插屏广告
    public SparseArray<UnifiedInterstitialAD> adMap = new SparseArray<>();
    // 保存广告是否已打开，key为adId，true说明广告已打开，关闭时据此上报关闭
    public SparseArray<Boolean> videoCachedMap = new SparseArray<>();
    /**
     * Item from the most recent loadAd call; the reload after a close uses the item captured by
     * that ad's listeners, not this.
     */
    public AdItem adInfo;

    /**
     * Builds a new ad for the item on each call and stores it under the item's ad id, replacing
     * any ad already stored for that id.
     */
    public void loadAd(final AdItem adItem) {
        adInfo = adItem;
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(AppContext.getInstance().getContext(), adItem.getPlacementId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                adItem.setStatus(AdItem.AdStatus.LOADDATA);
                Log.i(logTag, "unifiedFullScreen plaque load success,id=" + adItem.getAdId());
            }

            @Override
            public void onVideoCached() {
                Log.d(logTag, "unifiedFullScreen plaque video cached");
                adItem.reportVideoCached();
                // False records a video that is cached but not opened; onADOpened later sets it to
                // true.
                videoCachedMap.put(adItem.getAdId(), false);
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(logTag, "unifiedFullScreen plaque load fail,errorCode=" + adError.getErrorCode() + ",errorMsg=" + adError.getErrorMsg());
                adItem.reportError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                // A failed ad is not kept, so an adMap lookup for this id returns null afterwards.
                adMap.remove(adItem.getAdId());
            }

            @Override
            public void onADExposure() {
                Log.i(logTag, "unifiedFullScreen plaque onADExposure,id=" + adItem.getAdId());
                adItem.reportExposure();
            }

            @Override
            public void onADClicked() {
                Log.i(logTag, "unifiedFullScreen plaque clicked,id=" + adItem.getAdId());
                adItem.reportClick();
            }

            @Override
            public void onADClosed() {
                Log.d(logTag, "unified plaque closed");
                // There are three cases. With no entry (never cached or opened), no close is
                // reported. With false (cached, not opened), no close is reported but the entry is
                // cleared. With true (opened), the close is reported and the entry is cleared. The
                // dismiss below is reported in all three cases.
                if (videoCachedMap.get(adItem.getAdId()) != null) {
                    if (videoCachedMap.get(adItem.getAdId())) {
                        adItem.reportClose();
                    }
                    videoCachedMap.remove(adItem.getAdId());
                }
                adItem.reportDismiss();
                // The old ad is taken out before the reload below, because loadAd stores the new
                // ad under the same id and a later remove would drop it.
                UnifiedInterstitialAD ad = adMap.get(adItem.getAdId());
                adMap.remove(adItem.getAdId());
                // A missing ad, such as one already removed by onNoAD, skips close and destroy but
                // still triggers the reload.
                if (ad != null) {
                    Log.d(logTag, "unified plaque destroy");
                    ad.close();
                    ad.destroy();
                }
                // 关闭后重新加载下一条广告
                loadAd(adItem);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {
                Log.i(logTag, "unifiedFullScreen plaque opened,id=" + adItem.getAdId());
                // 关闭时据此判断是否上报关闭
                videoCachedMap.put(adItem.getAdId(), true);
            }

            @Override
            public void onRenderFail() {
                Log.i(logTag, "unifiedFullScreen plaque onRenderFail,id=" + adItem.getAdId());
            }

            @Override
            public void onRenderSuccess() {
                Log.i(logTag, "unifiedFullScreen plaque onRenderSuccess,id=" + adItem.getAdId());
            }
        });
        // The video autoplays muted, shows a cover image and a progress bar, and does not open a
        // detail page.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setEnableDetailPage(false)
                .setAutoPlayPolicy(1)
                .setNeedCoverImage(true)
                .setNeedProgressBar(true)
                .build();
        ad.setVideoOption(option);
        // Asks for videos lasting from 5 to 60 seconds.
        ad.setMinVideoDuration(5);
        ad.setMaxVideoDuration(60);
        ad.loadFullScreenAD();
        // The media listener only logs playback events and reports nothing to the item.
        ad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                Log.i(logTag, "onVideoInit");
            }

            @Override
            public void onVideoLoading() {
                Log.i(logTag, "onVideoLoading");
            }

            @Override
            public void onVideoReady(long l) {
                Log.i(logTag, "onVideoReady," + l);
            }

            @Override
            public void onVideoStart() {
                Log.i(logTag, "onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.i(logTag, "onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                Log.i(logTag, "onVideoComplete");
            }

            @Override
            public void onVideoError(AdError adError) {
                Log.i(logTag, "onVideoError,errorCode=" + adError.getErrorCode() + ",message=" + adError.getErrorMsg());
            }

            @Override
            public void onVideoPageOpen() {
                Log.i(logTag, "onVideoPageOpen");
            }

            @Override
            public void onVideoPageClose() {
                Log.i(logTag, "onVideoPageClose");
            }
        });
        // The ad is stored only after the load request has been issued.
        adMap.put(adItem.getAdId(), ad);
    }
}
