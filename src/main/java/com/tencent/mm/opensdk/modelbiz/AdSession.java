package com.tencent.mm.opensdk.modelbiz;

import com.brilavan.ad.common.ADManager;

import ad.callback.OpenCallback;
import ad.data.AdItem;
import ad.load.queue.AllAdLoadQueue;
import app.ad.container.AdContainerWrap;
import app.ad.container.AdStatus;
import app.ad.data.AdData;
import app.ad.cache.manager.AdCacheManager;
import app.ad.display.AdLoadTask;
import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.AdResult;
import app.core.sdk.ad.loader.result.model.AdLoadError;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import sdk.ad.core.data.SocialAgent;

/**
 * One show of a named ad in a container: loads the ad through the load queue (a loaded ad is taken by
 * one show), then opens it in the container through ADManager, and hands each status of the load and the
 * open (shown, clicked, reward, closed, failed) to the consumer.
 */
public final class AdSession extends AbstractSession {
    public final AdLoadError item;
    public final AdData adData;
    public final ResultCallback<AdResult<AdLoadError>> consumer;

    public AdSession(AdLoadError item, AdData adData, ResultCallback<AdResult<AdLoadError>> consumer) {
        super(null);
        this.item = item;
        this.adData = adData;
        this.consumer = consumer;
    }

    @Override
    public void callback(AdStatus adStatus, String desc) {
        super.callback(adStatus, desc);
        AdLoadStatus status = adStatus.toVendorStatus();
        if (status != null && consumer != null) {
            consumer.accept(new AdResult<>(item, status, desc));
        }
    }

    /**
     * Queues this show's load task: it waits while its position loads, then takes the loaded ad, or,
     * when another show of the position has taken it, this show loads one of its own.
     */
    @Override
    public void startLoad() {
        AllAdLoadQueue.Companion.getInstance().enqueue(new AdLoadTask(item, adData, (adStatus, desc) -> {
            if (adStatus == AdStatus.ERROR && getMAdContainerReference() != null
                    && !AdCacheManager.Companion.getInstance().isCache(adData)) {
                startLoad();
            } else if (adStatus == AdStatus.LOAD_SUCCESS || adStatus == AdStatus.LOAD_FAILED || adStatus == AdStatus.ERROR) {
                callback(adStatus, desc);
            }
        }));
    }

    @Override
    public void startRender() {
        AdContainerWrap container = getMAdContainerReference() == null ? null : getMAdContainerReference().get();
        if (container == null) {
            callback(AdStatus.CONTAINER_LOST_FAILED, "container is gone");
            return;
        }
        SocialAgent.getInstance().openTrackers.put(adData.name, new OpenCallback(adData.name) {
            @Override
            public void onStatusChanged(AdStatus adStatus, String desc) {
                callback(adStatus, desc);
            }
        });
        if (!ADManager.getInstance().openAD(adData.strategy, 0, 0, 0, 0, container)) {
            callback(AdStatus.SHOW_FAILED, "no loaded ad for " + adData.name);
        }
    }
}
