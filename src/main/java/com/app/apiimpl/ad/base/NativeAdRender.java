package com.app.apiimpl.ad.base;

import com.app.apiimpl.ad.manager.render.AbstractRender;

import ad.data.AdItem;
import app.core.sdk.ad.loader.result.model.AdLoadError;
import app.view.LoadedAd;

/**
 * The native render of one ad: the request it shows (adConfig, by name) and the loaded item whose
 * native data it lays out. Once the ad's layout is first laid out, the item is opened and shown.
 */
public class NativeAdRender extends AbstractRender implements LoadedAd {
    public final AdLoadError adConfig;
    public final AdItem param;

    public NativeAdRender(AdLoadError adConfig, AdItem param) {
        this.adConfig = adConfig;
        this.param = param;
    }

    @Override
    public void onViewLaidOut() {
        param.onOpenSuccess();
    }

    @Override
    public void render() {
        param.onShow();
    }
}
