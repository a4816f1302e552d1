package com.app.api.biz.ad;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.AdResult;
import app.core.sdk.ad.loader.result.model.AdLoadError;

/**
 * The ad core's API, which the ad facade finds through ARouter at /ad_biz/api: load, check and
 * show ads by position name.
 */
public interface ClickMonitor extends IProvider {

    boolean setDebugMode(boolean isDebug);

    /**
     * Shows the named ad in the container; the consumer hears its statuses up to the close. Gives
     * the show's session, or null when it could not start.
     */
    Object showAd(AdLoadError item, AdContainer container, ResultCallback<AdResult<AdLoadError>> consumer);

    /**
     * Queues a load of the named ad; false when the name is unknown.
     */
    boolean loadAd(String adName, ResultCallback<AdResult<AdLoadError>> consumer);

    boolean hasCacheAd(String adName);
}
