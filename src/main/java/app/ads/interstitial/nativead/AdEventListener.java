/*
 * Forwards a native ad's show and click events to the slot of the load callback and logs each one.
 * An instance is attached whenever ad data is bound to the container.
 */
package app.ads.interstitial.nativead;

import ad.agent.ViewLoadCallback;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;
import app.common.util.text.StringUtils;

public class AdEventListener implements AdEventCallbacks.NativeClickListener {
    /**
     * Must also be a ViewLoadCallback. Both handlers cast it, so any other Marker throws
     * ClassCastException on the first event.
     */
    public final InterstitialView.Marker callback;

    public AdEventListener(InterstitialView.Marker callback) {
        this.callback = callback;
    }

    @Override
    public void onShow() {
        // 调用原生广告组件方法 回调展示事件并输出日志
        ViewLoadCallback loadCallback = (ViewLoadCallback) this.callback;
        loadCallback.slot.onShown();
        // Message reads "<platform> onAdShow,id"; onClick builds the same shape with onAdClicked.
        StringBuilder builder = new StringBuilder().append(loadCallback.slot.getPlatform()).append(" onAdShow,id");
        StringUtils.logWithId(loadCallback.slot, builder, "EvtevelNewAgent");
    }

    @Override
    public void onClick() {
        // 调用原生广告组件方法 回调点击事件并输出日志
        ViewLoadCallback loadCallback = (ViewLoadCallback) this.callback;
        loadCallback.slot.onClick();
        StringBuilder builder = new StringBuilder().append(loadCallback.slot.getPlatform()).append(" onAdClicked,id");
        StringUtils.logWithId(loadCallback.slot, builder, "EvtevelNewAgent");
    }
}
