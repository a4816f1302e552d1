/*
 * When the user closes the native message view, releases the AdItem bound at construction,
 * reporting no reward or failure for it.
 */
package ad.agent;

import com.brilavan.ad.nat.NativeMsgView;

import ad.data.AdItem;

public class NativeMsgCloseListener implements NativeMsgView.ClickCloseListener {
    public final AdItem adRequest;

    public NativeMsgCloseListener(MessageAdCache host, AdItem adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public void onClose() {
        adRequest.release();
    }
}
