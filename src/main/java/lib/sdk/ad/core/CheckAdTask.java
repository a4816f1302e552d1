package lib.sdk.ad.core;

import com.brilavan.ad.common.BaseAdapter;

import ad.data.AdItem;
import ad.data.AppContext;

/** Has the adapter check that the ad is still good. */
public final class CheckAdTask implements Runnable {
    public final AppContext controller;
    public final AdItem ad;

    public CheckAdTask(AppContext controller, AdItem ad) {
        this.controller = controller;
        this.ad = ad;
    }

    @Override
    public void run() {
        BaseAdapter adapter = controller.getAdapter(ad.getName());
        if (adapter != null) {
            adapter.checkAD(ad);
        }
    }
}
