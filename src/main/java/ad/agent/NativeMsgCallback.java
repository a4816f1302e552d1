/*
 * Forwards the close button of a NativeMsgView to the NativeAdRenderer, which closes the AdItem
 * given at construction.
 */
package ad.agent;

import com.brilavan.ad.nat.NativeMsgView;

import ad.data.AdItem;

public class NativeMsgCallback implements NativeMsgView.ClickCloseListener {
    public final NativeAdRenderer host;
    public final AdItem adItem;

    public NativeMsgCallback(NativeAdRenderer adHost, AdItem adItem) {
        this.host = adHost;
        this.adItem = adItem;
    }

    @Override
    public void onClose() {
        this.host.closeAd(this.adItem);
    }
}
