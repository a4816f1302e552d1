/*
 * Background thread that polls the wb_channel_got preference every 1.5 seconds and, once it reads
 * 1, starts one config fetch on the manager.
 */
package reyun.track;

import app.sdk.core.base.prefs.PrefsHelper;

public class ChannelWaitThread extends Thread {

    public final TrackManager2 manager;

    public ChannelWaitThread(TrackManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        super.run();
        // A do-while, so at least one sleep happens even when the flag is already set; an
        // interrupt is only logged and polling goes on.
        do {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (PrefsHelper.getInt("wb_channel_got",0) != 1);
        manager.fetchConfig();
    }
}
