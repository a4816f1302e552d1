/*
 * Tracks one ad load. The constructor fixes the timeout, builds a per-ad log tag and starts the
 * inherited timer. The load-tracker callbacks then log with that tag and push LOADING,
 * LOAD_SUCCESS, LOAD_FAILED or LOAD_END through the inherited status methods. When an ad arrives
 * and the config flag for the ad's key is on, the item is wrapped and appended to the shared cache
 * list for its strategy. The expected sequence is onLoading (or startAd), then onLoaded or
 * onLoadError, then onLoadEnd (or onEnd), which cancels the timer.
 */
package ad.callback;

import java.util.ArrayList;
import java.util.List;

import sdk.ad.core.data.AdLoadError;
import sdk.ad.core.data.SocialAgent.LoadTracker;
import app.channel.config.AdConfig;
import app.ad.data.AdData;
import com.vellafen.api.biz.log.LogManager;
import app.ad.container.AdItem;
import app.ad.container.AdStatus;
import app.ad.cache.manager.AdCacheManager;

public class LoadCallback extends AdLoadTask implements LoadTracker {
    public final AdData adData;
    /**
     * The effective timeout given to the timer: either the built-in 30000 ms or the caller's
     * value.
     */
    public final long timeoutMillis;
    public final String tag;

    /**
     * adData must be non-null, because its name is read to build the tag.
     */
    public LoadCallback(AdData adData, long timeoutMillis, int defaultsMask) {
        super();
        // Bit 2 of the mask selects the default timeout
        long timeout = (defaultsMask & 2) != 0 ? 30000L : timeoutMillis;
        this.adData = adData;
        // Example: mask 2 with 5000 gives 30000, and mask 0 with 5000 keeps 5000.
        this.timeoutMillis = timeout;
        StringBuilder builder = new StringBuilder();
        builder.append("LoadCallback[");
        builder.append(this.adData.name);
        builder.append(']');
        // Example: an ad named "splash" gives the tag "LoadCallback[splash]".
        this.tag = builder.toString();
        // The timer starts as soon as the object is built. Field initializers such as isSuccess
        // have already run by this point, because they run before the constructor body.
        this.startTimer(this.timeoutMillis);
    }

    @Override
    public void onLoadError(ad.data.AdItem adParam, AdLoadError adError) {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onLoadError: param:");
        String paramDesc;
        if (adParam == null) {
            paramDesc = "adParam is null";
        } else {
            StringBuilder paramBuilder = new StringBuilder();
            paramBuilder.append("name:");
            paramBuilder.append((Object) adParam.getName());
            paramBuilder.append(" type:");
            paramBuilder.append((Object) adParam.getType());
            paramBuilder.append(" strategy:");
            paramBuilder.append((Object) adParam.getStrategy());
            paramBuilder.append(" source:");
            paramBuilder.append((Object) adParam.getSource());
            paramBuilder.append(" id:");
            paramBuilder.append(adParam.getId());
            paramBuilder.append(" ecpm:");
            paramBuilder.append(adParam.getEcpm());
            paramDesc = paramBuilder.toString();
        }

        builder.append(paramDesc);
        builder.append(" adError:");
        Object errorMessage;
        if (adError == null) {
            errorMessage = null;
        } else {
            errorMessage = adError.getMessage();
        }

        builder.append(errorMessage);
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
    }

    @Override
    public void onLoaded(ad.data.AdItem adParam) {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onLoaded: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms] ");
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        // A null item skips caching, but the code below still marks the load as a success.
        if (adParam != null) {
            AdData data = this.adData;
            AdConfig config = app.ads.core.config.preload.AdLoadError.Companion.getInstance().getConfig();
            // A missing config counts as disabled, so nothing is cached.
            if (config != null ? config.isEnabled(data.key, 0) : false) {
                AdStatus adStatus = AdStatus.SHOW_SUCCESS;
                String statusMsg = "forceStatus: adStatus:" + adStatus;
                LogManager.getInstance().log(4, "AdHelper", statusMsg, null);
                int loadStatus = adParam.loadStatus;
                // Only statuses 3 and 5 are rewritten to 6, and any other status is kept as it is.
                if (loadStatus == 3 || loadStatus == 5) {
                    adParam.setLoadStatus(6);
                }
                AdItem adParamWrap = new AdItem(this.adData, adParam);
                AdCacheManager cacheManager = AdCacheManager.Companion.getInstance();
                String strategy = this.adData.strategy;
                // Cached ads are grouped by strategy
                List<AdItem> list = cacheManager.cacheMap.get(strategy);
                // The first ad cached for a strategy creates that strategy's list. Example: two
                // loads with strategy "a" leave one list holding two items.
                if (list == null) {
                    list = new ArrayList<>();
                    cacheManager.cacheMap.put(strategy, list);
                }
                list.add(adParamWrap);
            }
        }

        // The flag is set before LOAD_SUCCESS is sent, so anything reacting to that status already
        // sees success.
        isSuccess.set(true);
        AdLoadTask.updateStatus$default(this, AdStatus.LOAD_SUCCESS, null, 2, null);
    }

    public void onLoading() {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onLoading: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms]");
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        AdLoadTask.updateStatus$default(this, AdStatus.LOADING, null, 2, null);
    }

    @Override
    public void onTimeout() {
        String tag = this.tag;
        String msg = "timeout: 加载超时";
        LogManager.getInstance().log(4, tag, msg, null);
        this.dispatchStatus(AdStatus.LOAD_FAILED, "加载超时");
        AdLoadTask.updateStatus$default(this, AdStatus.LOAD_END, null, 2, null);
    }

    /**
     * Only logs. The error must be non-null, since getMessage is called on it without a check.
     */
    public void onError(AdLoadError error) {
        String tag = this.tag;
        String msg = "onError: error:" + error.getMessage();
        LogManager.getInstance().log(4, tag, msg, null);
    }

    @Override
    public void onLoadEnd() {
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append("onLoadEnd: [");
        builder.append(this.getElapsedMillis());
        builder.append("ms]");
        String msg = builder.toString();
        LogManager.getInstance().log(4, tag, msg, null);
        // LOAD_FAILED precedes LOAD_END only while no load result was sent. Keep this order.
        if (!this.firstStatusSent.get()) {
            AdLoadTask.updateStatus$default(this, AdStatus.LOAD_FAILED, null, 2, null);
        }

        AdLoadTask.updateStatus$default(this, AdStatus.LOAD_END, null, 2, null);
        // The timer is cancelled only after both end statuses have been sent.
        this.cancelTimer();
    }

    /** Whether the load brought an ad. */
    public final java.util.concurrent.atomic.AtomicBoolean isSuccess = new java.util.concurrent.atomic.AtomicBoolean(false);

    /** The queue started the load. */
    public void startAd() {
        // Delegates to onLoading, which logs and sends the LOADING status.
        onLoading();
    }

    public void onEnd() {
        // Delegates to onLoadEnd, including its failure fallback and the timer cancel.
        onLoadEnd();
    }
}
