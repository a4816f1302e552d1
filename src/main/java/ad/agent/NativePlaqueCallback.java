/*
 * When the native plaque's close button is clicked, reports a close and then a dismiss on the
 * AdItem given at construction.
 */
package ad.agent;

import com.brilavan.ad.nat.NativePlaqueView;

import ad.data.AdItem;

public class NativePlaqueCallback implements NativePlaqueView.CloseClickListener {
    public final AdItem adInfo;

    public NativePlaqueCallback(NativeAdStore nativeAdCache, AdItem adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void onClose() {
        adInfo.reportClose();
        adInfo.reportDismiss();
    }

}
