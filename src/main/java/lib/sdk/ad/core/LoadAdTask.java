package lib.sdk.ad.core;

import com.brilavan.ad.common.BaseAdapter;

import ad.data.AdItem;
import ad.data.AppContext;

/** Starts the adapter's load of the ad. */
public final class LoadAdTask implements Runnable {
    public final AppContext controller;
    public final AdItem ad;

    public LoadAdTask(AppContext controller, AdItem ad) {
        this.controller = controller;
        this.ad = ad;
    }

    @Override
    public void run() {
        BaseAdapter adapter = controller.getAdapter(ad.getName());
        if (adapter != null) {
            controller.lastActivity = controller.currentActivity;
            adapter.loadAD(ad);
        }
    }
}
