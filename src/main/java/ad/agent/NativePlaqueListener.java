/*
 * Closing the native plaque view counts as a completed reward: rewardSuccess is reported first,
 * and then the AdItem is released.
 */
package ad.agent;

import com.brilavan.ad.nat.NativePlaqueView;

import ad.data.AdItem;

public class NativePlaqueListener implements NativePlaqueView.CloseClickListener {
    public final AdItem adRequest;

    public NativePlaqueListener(NativeAdRenderer host, AdItem adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public void onClose() {
        adRequest.rewardSuccess();
        adRequest.release();
    }
}
