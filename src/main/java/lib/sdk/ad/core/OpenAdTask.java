package lib.sdk.ad.core;

import com.brilavan.ad.common.CacheAdCallback;

import ad.data.AdItem;
import ad.data.AppContext;

/** Opens the ad that the native core asked for over the current activity. */
public final class OpenAdTask implements Runnable {
    public final AppContext controller;
    public final AdItem ad;

    public OpenAdTask(AppContext controller, AdItem ad) {
        this.controller = controller;
        this.ad = ad;
    }

    @Override
    public void run() {
        controller.open(ad, new CacheAdCallback(ad.getKey()));
    }
}
