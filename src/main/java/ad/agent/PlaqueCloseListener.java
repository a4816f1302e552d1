/*
 * Handles a native plaque close click: it reports onClose to the ad item and then releases it.
 */
package ad.agent;

import ad.data.AdItem;
import com.brilavan.ad.nat.NativePlaqueView;

public class PlaqueCloseListener implements NativePlaqueView.CloseClickListener {

    public final AdItem callback;

    public PlaqueCloseListener(MessageAdCache adViewCache, AdItem adCallback) {
        this.callback = adCallback;
    }

    @Override
    public void onClose() {
        callback.onClose();
        callback.release();
    }
}
