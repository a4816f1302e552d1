/*
 * Passes each load status on to one queued listener, and when the load finishes it tells the
 * owning AdLoadQueue to start its next load.
 */
package ad.load.queue;

import app.ad.data.AdData;
import ad.callback.LoadCallback;
import app.ad.display.AdLoadTask;
import app.ad.display.AdStatusListener;
import app.ad.container.AdStatus;

public final class AdStatusHandler extends LoadCallback {

    public final AdStatusListener ad;
    public final AdLoadQueue loadQueue;

    @Override
    public void onStatusChanged(AdStatus adStatus, String desc) {
        super.onStatusChanged(adStatus, desc);
        this.ad.notifyStatus(adStatus, desc);
        // The status at ordinal 4 finishes the load and lets the queue continue
        switch (adStatus.ordinal()) {
            case 4:
                // True only when the load succeeded and the listener is an AdLoadTask, so only
                // then can the following startLoad try a cache fallback.
                this.loadQueue.onLoadEnd(isSuccess.get() && (this.ad instanceof AdLoadTask));
                return;
            default:
                return;
        }
    }

    public AdStatusHandler(AdStatusListener adStatusListener, AdLoadQueue adLoadQueue, AdData adData) {
        super(adData, 0L, 2);
        this.ad = adStatusListener;
        this.loadQueue = adLoadQueue;
    }
}
