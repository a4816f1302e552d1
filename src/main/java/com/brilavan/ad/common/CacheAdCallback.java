/*
 * AdContainerView for the five-argument openAD: it keeps the cache string the ad was parsed from,
 * so a click can find the opened item, dismiss icon-style ads and remove the view.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.view.View;

import ad.data.AdItem;
import ad.data.AdContainerView;
import ad.data.AppContext;

public class CacheAdCallback implements AdContainerView {
    public final String adCache;

    public CacheAdCallback(String adCache) {
        this.adCache = adCache;
    }

    @Override
    public void onViewClick(View view, String adCache) {
        // The item is looked up by the stored string, while the view is removed using the adCache
        // argument.
        AdItem adItem = AppContext.getInstance().findItem(this.adCache);
        if (adItem != null) {
            if (adItem.getAdType().equals("icon") || adItem.getAdType().equals("minivideo") || adItem.getChannel().equals("icon")) {
                adItem.dismiss();
            }
        }
        AppContext.getInstance().removeView(view, adCache);
    }
    @Override
    public Activity getActivity() {
        return AppContext.getInstance().getCurrentActivity();
    }
}
