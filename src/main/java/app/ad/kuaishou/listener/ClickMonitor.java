/*
 * Listens for the close action on a native ad view and, when it fires, asks the manager to release
 * the native view held for the same ad item.
 */
package app.ad.kuaishou.listener;

import ad.data.AdItem;
import com.brilavan.ad.nat.NativeMsgView;

public class ClickMonitor implements NativeMsgView.ClickCloseListener {
    public final KuaiShouAdManager owner;
    public final AdItem adRequest;

    public ClickMonitor(KuaiShouAdManager adWrapper, AdItem adItem) {
        this.owner = adWrapper;
        this.adRequest = adItem;
    }

    @Override
    public void onClose() {
        owner.releaseNativeView(adRequest);
    }
}
