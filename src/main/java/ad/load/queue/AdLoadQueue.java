/*
 * Runs ad loads for one strategy one at a time. Listeners wait in pendingAds, and each startLoad
 * call polls one of them; the isLoading flag stops a second load from starting while one is
 * running. When the queue is empty on an automatic run, startLoad may build a cache-load callback
 * from the ad config instead. An ad that is already cached is finished at once, without the SDK.
 * Otherwise an AdStatusHandler is registered and ADManager.loadAD is called, and when that load
 * ends onLoadEnd clears the flag and calls startLoad again, so the queue empties one entry after
 * another.
 */
package ad.load.queue;

import android.text.TextUtils;
import android.util.Log;

import com.brilavan.ad.common.ADManager;
import com.brilavan.core.kinetic.jni.ADNative;

import java.util.concurrent.atomic.AtomicBoolean;

import com.adlib.status.ext.ViewClickBinder;
import sdk.ad.core.data.AdLoadError;
import sdk.ad.core.data.SocialAgent;
import app.channel.config.AdConfig;
import app.ad.data.AdData;
import com.vellafen.api.biz.log.LogManager;
import app.ad.cache.manager.AdCacheManager;
import app.ad.cache.manager.AdCacheLoadCallback;
import app.ad.display.AdLoadTask;
import app.ad.display.AdStatusListener;
import app.ad.queue.ConcurrentQueueHolder;
import app.ad.container.AdStatus;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadQueue {

    /**
     * True from just before loadAD is called until onLoadEnd runs; while it is set, startLoad puts
     * AdLoadTask entries back in the queue and sends other listeners an ERROR.
     */
    public AtomicBoolean isLoading;
    /**
     * Listeners waiting for a load; startLoad takes one per call, and an AdLoadTask polled while
     * busy is added back here.
     */
    public final ConcurrentQueueHolder<AdStatusListener> pendingAds;
    /**
     * Used in every log line and as the key for the config lookup when the queue is empty and a
     * cache load is tried.
     */
    public final String strategy;

    /**
     * The flag is cleared before startLoad so the next poll is not seen as busy; isResult becomes
     * isAutoLoad, so the cache fallback is tried only after a result of true.
     */
    public final void onLoadEnd(boolean isResult) {
        StringBuilder sb = new StringBuilder();
        sb.append("loadEnd: isResult:");
        sb.append(isResult);
        sb.append("[");
        sb.append(this.strategy);
        sb.append("]");
        String message = sb.toString();
        LogManager.getInstance().log(4, "AdLoadQueue", message, null);
        this.isLoading.set(false);
        startLoad(isResult);
    }

    public final void startLoad(boolean isAutoLoad) {
        AdLoadError adLoadError;
        // Reused as the final status whenever a listener is finished without a real SDK load.
        AdStatus status = AdStatus.LOAD_END;
        StringBuilder sb = new StringBuilder();
        sb.append("startLoad: isAutoLoad:");
        sb.append(isAutoLoad);
        sb.append(", size:{");
        sb.append(this.pendingAds.queue.size());
        sb.append("}[");
        sb.append(this.strategy);
        sb.append("]");
        String message = sb.toString();
        LogManager.getInstance().log(4, "AdLoadQueue", message, null);
        AdStatusListener poll = this.pendingAds.queue.poll();
        // Fall back to a cached ad when the queue is empty and this is an automatic load
        cacheLoad: {
            if (poll == null) {
                if (isAutoLoad) {
                    AdCacheManager cacheManager = AdCacheManager.Companion.getInstance();
                    String strategy = this.strategy;
                    AdConfig cacheConfig = app.ads.core.config.preload.AdLoadError.Companion.getInstance().getAdConfig();
                    String cacheMessage;
                    if (cacheConfig == null) {
                        cacheMessage = "getCacheLoad error: adConfig is null";
                    } else {
                        // A null config or null ad data only logs the reason, and the method then
                        // ends with nothing loaded.
                        AdData cacheAd = cacheConfig.getAdData(strategy, 2);
                        String cacheError;
                        if (cacheAd == null) {
                            cacheError = "getCacheLoad error: adData is null, strategy:";
                        } else {
                            boolean needCache;
                            needCacheCheck: {
                                noCache: {
                                    String cacheType;
                                    String reason;
                                    // A cache load is needed only if caching is on globally, the
                                    // ad is not cached yet, and its strategy, name or type is in
                                    // one of the configured cache lists.
                                    if (!app.ads.core.config.preload.AdLoadError.Companion.getInstance().isCache) {
                                        cacheType = cacheAd.type;
                                        reason = "needCache error: isCache is false, strategy:";
                                    } else {
                                        if (!cacheManager.isCache(cacheAd)) {
                                            if (!app.ads.core.config.preload.AdLoadError.Companion.getInstance().cacheStrategies.contains(cacheAd.strategy)
                                                    && !app.ads.core.config.preload.AdLoadError.Companion.getInstance().cacheNames.contains(cacheAd.name)
                                                    && !app.ads.core.config.preload.AdLoadError.Companion.getInstance().cacheTypes.contains(cacheAd.type)) {
                                                // No list matches, so this skips the "needCache
                                                // error" log but still leaves needCache false, and
                                                // the general "needCache is false" message is logged
                                                // below.
                                                break noCache;
                                            }
                                            needCache = true;
                                            break needCacheCheck;
                                        }
                                        cacheType = cacheAd.type;
                                        reason = "needCache error: cache is exists, strategy:";
                                    }
                                    String needCacheMessage = reason + cacheType;
                                    LogManager.getInstance().log(4, "AdCacheManager", needCacheMessage, null);
                                }
                                needCache = false;
                            }
                            if (needCache) {
                                // The cached ad is wrapped in an AdCacheLoadCallback so it goes
                                // through the same load path as queued listeners; the break skips
                                // the reset to null below.
                                poll = new AdCacheLoadCallback(cacheAd,
                                        new app.core.sdk.ad.loader.result.model.AdLoadError(cacheAd.strategy), null);
                                break cacheLoad;
                            }
                            cacheError = "getCacheLoad error: needCache is false, strategy:";
                        }
                        cacheMessage = cacheError + strategy;
                    }
                    LogManager.getInstance().log(4, "AdCacheManager", cacheMessage, null);
                }
                // Reached for every outcome that does not produce a cache callback, including
                // every run with isAutoLoad false.
                poll = null;
            }
        }
        if (poll == null) {
            LogManager.getInstance().log(4, "AdLoadQueue", "startLoad: end", null);
            return;
        }
        AdData ad = poll.getAd();
        // A task whose ad already has a valid cache is finished as LOAD_SUCCESS then LOAD_END
        // without calling the SDK. When idle the queue then moves on through onLoadEnd(true),
        // otherwise it moves on when the running load ends.
        if (AdCacheManager.Companion.getInstance().isCache(ad)) {
            if (poll instanceof AdLoadTask) {
                LogManager.getInstance().log(4, "AdLoadQueue", "cacheLoadAd: ", null);
                ViewClickBinder.notifyStatusDefault(poll, AdStatus.LOAD_SUCCESS, null, 2, null);
                ViewClickBinder.notifyStatusDefault(poll, status, null, 2, null);
                // If a load is running, this returns without starting anything; the running load's
                // onLoadEnd will poll the next entry.
                if (!this.isLoading.get()) {
                    onLoadEnd(true);
                }
                return;
            }
        }
        if (this.isLoading.get()) {
            LogManager.getInstance().log(4, "AdLoadQueue", "startLoad error: already loading", null);
            if (poll instanceof AdLoadTask) {
                // A requeued task is tried again when the current load ends and onLoadEnd calls
                // startLoad.
                this.pendingAds.queue.add(poll);
            } else {
                poll.notifyStatus(AdStatus.ERROR, "already loading");
            }
        } else {
            AdData adData = poll.getAd();
            String loadMessage = "loadAd: adData:" + adData;
            LogManager.getInstance().log(4, "AdLoadQueue", loadMessage, null);
            // Set before any of the branches below, each of which either starts a load or calls
            // onLoadEnd, directly or through the handler.
            this.isLoading.set(true);
            if (poll instanceof AdCacheLoadCallback) {
                AdConfig adConfig = app.ads.core.config.preload.AdLoadError.Companion.getInstance().getAdConfig();
                // For a cache callback whose strategy passes the isAdType check with 0 and which
                // is already cached, the load fails and the queue moves on with false, so no
                // further cache load is chained.
                if (Intrinsics.areEqual(adConfig == null ? null : Boolean.valueOf(adConfig.isAdType(adData.strategy, 0)), Boolean.TRUE)
                        && AdCacheManager.Companion.getInstance().isCache(adData)) {
                    LogManager.getInstance().log(4, "AdLoadQueue", "loadAd error: native ad already cache", null);
                    poll.notifyStatus(AdStatus.LOAD_FAILED, "native ad already cache");
                    ViewClickBinder.notifyStatusDefault(poll, status, null, 2, null);
                    onLoadEnd(false);
                    return;
                }
            }
            // The handler forwards every status to poll and calls onLoadEnd on this queue when the
            // load ends.
            AdStatusHandler adStatusHandler = new AdStatusHandler(poll, this, adData);
            SocialAgent instance = SocialAgent.getInstance();
            String adStrategy = adData.strategy;
            // An empty name gives error "-1" without calling loadAD.
            String strategyName = ADNative.getStrategyName(adStrategy);
            Log.i("ADDefine", " loadAD -- " + strategyName);
            if (!TextUtils.isEmpty(strategyName)) {
                // The handler is stored in SocialAgent's handlers under the strategy name before
                // the load is requested.
                instance.handlers.put(strategyName, adStatusHandler);
                int loadAD = ADManager.getInstance().loadAD(adStrategy);
                Log.i("ADDefine", " loadAD --   sessionId = " + loadAD);
                // A value of zero or more is a session id, and the load goes on through the
                // handler.
                if (loadAD >= 0) {
                    adStatusHandler.startAd();
                    return;
                }
                // Known negative codes get fixed messages; any other value keeps its code with an
                // empty message, for example -7 becomes code "-7".
                if (loadAD == -1) {
                    adLoadError = new AdLoadError("-1", "no this position", "", "");
                } else if (loadAD == -2) {
                    adLoadError = new AdLoadError("-2", "ad is loading", "", "");
                } else if (loadAD == -3) {
                    adLoadError = new AdLoadError("-3", "max limit", "", "");
                } else if (loadAD == -4) {
                    adLoadError = new AdLoadError("-4", "can load sid is null", "", "");
                } else if (loadAD == -5) {
                    adLoadError = new AdLoadError("-5", "load placement is error", "", "");
                } else {
                    adLoadError = new AdLoadError(loadAD + "", "", "", "");
                }
                StringBuilder errorMessage = new StringBuilder(" loadAD --   error ： ");
                errorMessage.append(adLoadError.getMessage());
                Log.i("ADDefine", errorMessage.toString());
            } else {
                adLoadError = new AdLoadError("-1", "no this position", "", "");
            }
            // The failure is reported through the same handler that a successful load would use.
            adStatusHandler.onError(adLoadError);
            adStatusHandler.onEnd();
        }
    }

    /**
     * Starts idle with an empty queue.
     */
    public AdLoadQueue(String strategy) {
        this.strategy = strategy;
        this.pendingAds = new ConcurrentQueueHolder<>();
        this.isLoading = new AtomicBoolean(false);
    }
}
