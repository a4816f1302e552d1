package com.app.api.biz.ad;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.mm.opensdk.modelbiz.AdSession;

import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.container.AdContainer;
import app.core.sdk.ad.loader.result.AdResult;
import app.core.sdk.ad.loader.result.model.AdLoadError;

/** The ad core's service at /ad_biz/api: loads, shows and checks ads by name. */
public interface ClickMonitor extends IProvider {
    boolean setDebugMode(boolean isDebug);

    AdSession showAd(AdLoadError item, AdContainer container, ResultCallback<AdResult<AdLoadError>> consumer);

    boolean loadAd(String adName, ResultCallback<AdResult<AdLoadError>> consumer);

    boolean hasCacheAd(String adName);
}
