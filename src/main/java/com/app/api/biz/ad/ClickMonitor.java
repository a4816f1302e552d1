package com.app.api.biz.ad;

import com.alibaba.android.arouter.facade.template.IProvider;
import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.AdResult;
import app.core.sdk.ad.loader.result.model.AdLoadError;

/** The ad core's service at /ad_biz/api: loads, shows (answering the show's session) and checks ads by name. */
public interface ClickMonitor extends IProvider {
    boolean setDebugMode(boolean isDebug);

    Object showAd(AdLoadError item, AdContainer container, ResultCallback<AdResult<AdLoadError>> consumer);

    boolean loadAd(String adName, ResultCallback<AdResult<AdLoadError>> consumer);

    boolean hasCacheAd(String adName);
}
