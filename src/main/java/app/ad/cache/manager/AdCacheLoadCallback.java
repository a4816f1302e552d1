/*
 * Listens for the status of a preloaded ad. Each status is logged, and the inherited timeout timer
 * is started or cancelled depending on the status ordinal. Statuses that carry an AdLoadStatus are
 * passed to the optional ResultCallback together with adItem and desc.
 */
package app.ad.cache.manager;

import app.core.sdk.ad.loader.result.AdResult;
import app.ad.data.AdData;
import app.core.sdk.ad.loader.result.model.AdLoadError;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import com.vellafen.api.biz.log.LogManager;
import app.core.common.model.ResultCallback;
import app.ad.display.AbstractAdView;
import app.ad.container.AdStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * 预缓存广告的加载回调
 */
public final class AdCacheLoadCallback extends AbstractAdView {

    public final AdData data;

    public final AdLoadError adItem;

    /**
     * May be null, in which case statuses are only logged and used for timing.
     */
    public final ResultCallback<AdResult<AdLoadError>> callback;

    public final String logTag;

    public AdCacheLoadCallback(AdData data, AdLoadError adItem, ResultCallback<AdResult<AdLoadError>> callback) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        this.data = data;
        this.adItem = adItem;
        this.callback = callback;
        // For example, a posId of 1001 gives the tag "AdCacheLoad[1001]".
        this.logTag = "AdCacheLoad[" + data.posId + ']';
    }

    @Override
    public void onStatusChanged(AdStatus adStatus, String desc) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(desc, "desc");
        String str = this.logTag;
        String msg = "callback: adStatus:" + adStatus + " desc:" + desc;

        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        LogManager.Companion.getInstance().log(4, str, msg, null);
        switch (adStatus.ordinal()) {
            case 4:
                cancelTimer();
                break;
            case 1:
                // Ordinal 1 arms a 60-second timeout; ordinals 4 and 8 through 11 cancel it.
                startTimer(60000L);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                cancelTimer();
                break;
            // Every other ordinal leaves the timer as it is.
            default:
        }
        AdLoadStatus clickMonitor = adStatus.getClickMonitor();
        // Statuses whose getClickMonitor returns null are never reported to the callback.
        if (clickMonitor != null) {
            ResultCallback<AdResult<AdLoadError>> resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.accept(new AdResult(this.adItem, clickMonitor, desc));
            }
        }
    }

    @Override
    public AdData getAdData() {
        return data;
    }
}
