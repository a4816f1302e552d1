/*
 * Bridges the unified banner SDK's callbacks to one AdItem slot. Clicks, exposure, load success
 * and load failure are forwarded to the slot, and a close hands the slot to the owning
 * BannerAdController. The controller also supplies the log tag, and overlay and leave-app events
 * are ignored.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import ad.data.AdItem;

public class BannerAdListener implements UnifiedBannerADListener {

    public final AdItem adSlot;
    public final BannerAdController host;

    public BannerAdListener(BannerAdController host, AdItem adSlot) {

        this.host = host;
        this.adSlot = adSlot;
    }


    /**
     * bannerView 被点击回调
     */
    @Override
    public void onADClicked() {
        Log.d(host.tag, "unified banner clicked");
        adSlot.onClick();
    }

    /**
     * bannerView 关闭回调
     */
    @Override
    public void onADClosed() {
        Log.d(host.tag, "unified banner close");
        // Cleanup is left to the controller's closeBanner, keyed by this listener's slot.
        host.closeBanner(adSlot);

    }

    /**
     * bannerView 展示回调
     */
    @Override
    public void onADExposure() {
        Log.d(host.tag, "unified banner show");
        // Exposure counts as both a show and a present for the slot, in that order.
        adSlot.onShow();
        adSlot.onPresent();
    }

    /**
     * bannerAD 加载数据成功回调
     */
    @Override
    public void onADReceive() {
        Log.d(host.tag, "unified banner load success");
        // Only the status changes here; the slot is not told it was presented until exposure.
        adSlot.setStatus(AdItem.AdStatus.LOADDATA);

    }

    /**
     * bannerAD 加载数据失败回调
     *
     * @param error 具体错误信息
     */
    @Override
    public void onNoAD(AdError error) {
        Log.d(host.tag, "unified banner load fail,errorCode=" + error.getErrorCode() + ",errorMsg=" + error.getErrorMsg());
        // The numeric code is passed as a string, e.g. 123 becomes "123", together with the SDK
        // message.
        adSlot.onError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpenOverlay() {
    }

    @Override
    public void onADCloseOverlay() {
    }
}
