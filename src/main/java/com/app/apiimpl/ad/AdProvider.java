/*
 * Ad API registered with ARouter under /ad_biz/api. It implements showing, loading and cache
 * checks. Each call first reads the global AdConfig and looks up the ad's AdData by name at index
 * 0. A missing config or name is logged at priority 6 under the AdImpl tag. On success, showAd
 * hands the request to a new AdSession, loadAd queues an AdCacheLoadCallback on AllAdLoadQueue,
 * and hasCacheAd asks AdCacheManager. setDebugMode changes the native debug switches only after
 * the SDK reports it is initialized.
 */
package com.app.apiimpl.ad;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.app.api.biz.ad.ClickMonitor;
import app.core.sdk.ad.loader.result.AdResult;
import app.channel.config.AdConfig;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.ad.data.AdData;
import app.core.sdk.ad.loader.result.model.AdLoadError;
import app.core.sdk.ad.loader.container.AdContainer;
import com.vellafen.api.biz.log.LogManager;
import app.core.common.model.ResultCallback;
import app.ad.cache.manager.AdCacheLoadCallback;
import app.ad.cache.manager.AdCacheManager;
import ad.load.queue.AllAdLoadQueue;
import app.common.util.text.StringUtils;
import app.channel.SdkFacade;
import com.tencent.mm.opensdk.modelbiz.AdSession;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.ADNative;

@Route(
    path = "/ad_biz/api"
)
public final class AdProvider implements ClickMonitor, IProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public boolean setDebugMode(boolean isDebug) {
        // While SdkFacade.sdkInitialized is false, nothing changes and false is returned.
        // Otherwise both the native flag and the Utils flag get 1 for true and 0 for false.
        if (SdkFacade.sdkInitialized) {
            ADNative.setDebug(isDebug ? 1 : 0);
            Utils.setDB(isDebug ? 1 : 0);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A failure sends one error result to consumer and returns null. On success the showing
     * session is returned, and consumer goes to that session instead of being called here.
     */
    @Override
    public AdSession showAd(AdLoadError item, AdContainer iAdContainer, ResultCallback<AdResult<AdLoadError>> consumer) {
        AdResult<AdLoadError> kinetic;
        // Never assigned, so every failure path returns null.
        AdSession session = null;
        AdConfig adConfig = app.ads.core.config.preload.AdLoadError.Companion.getInstance().getConfig();
        if (adConfig == null) {
            LogManager.Companion.getInstance().log(6, "AdImpl", "showAd error: adConfig is null", null);
            kinetic = new AdResult<AdLoadError>(item, AdLoadStatus.ERROR, "adConfig is null");
        } else {
            AdData adItem = adConfig.getAdItem(item.adName, 0);
            if (adItem == null) {
                String err = StringUtils.builderOf("showAd error: adName[").append(item.adName).append("] not exists").toString();
                LogManager.Companion.getInstance().log(6, "AdImpl", err, null);
                kinetic = new AdResult<AdLoadError>(item, AdLoadStatus.ERROR, StringUtils.appendToString(StringUtils.builderOf("adName["), item.adName, "] not exists"));
            } else {
                if (item.timeout <= 0L) {
                    // Falls back to 5000 ms when no timeout is configured for the ad type.
                    app.ads.core.config.preload.AdLoadError configManager = app.ads.core.config.preload.AdLoadError.Companion.getInstance();
                    Long timeout = configManager.timeouts.get(adItem.type);
                    // Example: a timeout of 0 with no map entry for the type gives 5000, and a
                    // stored 3000 gives 3000. The value is written back into item, so the session
                    // carries it.
                    item.timeout = timeout == null ? 5000L : timeout.longValue();
                }
                AdSession newSession = new AdSession(item, adItem, consumer);
                // A false from show() falls through to the "add error" result instead of returning
                // the session.
                if (newSession.show(iAdContainer, item.extra)) {
                    return newSession;
                }
                String err = StringUtils.builderOf("showAd error: adName[").append(item.adName).append("] add error").toString();
                LogManager.Companion.getInstance().log(6, "AdImpl", err, null);
                kinetic = new AdResult<AdLoadError>(item, AdLoadStatus.ERROR, StringUtils.appendToString(StringUtils.builderOf("adName["), item.adName, "] add error"));
            }
        }
        // Reached only on the failure paths, each of which has set kinetic.
        consumer.accept(kinetic);
        return session;
    }

    /**
     * Returns true once the request is queued, and the load result arrives later through consumer.
     * If the config or the name is missing, the error goes to consumer at once and false is
     * returned.
     */
    @Override
    public boolean loadAd(String s, ResultCallback<AdResult<AdLoadError>> consumer) {
        AdLoadError item = new AdLoadError(s);
        boolean success = false;
        AdConfig adConfig = app.ads.core.config.preload.AdLoadError.Companion.getInstance().getConfig();
         if(adConfig == null) {
            LogManager.Companion.getInstance().log(6, "AdImpl", "loadAd error: adConfig is null", null);
            consumer.accept(new AdResult<AdLoadError>(item, AdLoadStatus.ERROR, "adConfig is null"));
        } else {
            AdData adItem = adConfig.getAdItem(s, 0);
            if (adItem == null) {
                LogManager.Companion.getInstance().log(6, "AdImpl", "loadAd error: adName[" + s + "] not exists", null);
                consumer.accept(new AdResult<AdLoadError>(item, AdLoadStatus.ERROR, StringUtils.concat("adName[", s, "] not exists")));
            } else {
                AllAdLoadQueue.Companion.getInstance().enqueue(new AdCacheLoadCallback(adItem, item, consumer));
                success = true;
            }
        }
        return success;
    }

    /**
     * Returns false for a missing config, an unknown name, and an ad with nothing cached, so
     * callers cannot tell these cases apart.
     */
    @Override
    public boolean hasCacheAd(String s) {
        boolean isCache = false;
        AdData adItem;
        AdConfig adConfig = app.ads.core.config.preload.AdLoadError.Companion.getInstance().getConfig();
        if(adConfig == null) {
            LogManager.Companion.getInstance().log(6, "AdImpl", "hasCacheAd error: adConfig is null", null);
            isCache = false;
        } else {
            adItem = adConfig.getAdItem(s, 0);
            if(adItem == null) {
                LogManager.Companion.getInstance().log(6, "AdImpl", "hasCacheAd error: adData is null", null);
                isCache = false;
            } else {
                AdCacheManager manager = AdCacheManager.Companion.getInstance();
                isCache =  manager.isCache(adItem);
            }
        }
        return isCache;
    }
}
