/*
 * Base for ad callbacks that routes status reports into OpenCallback's updateStatus; subclasses
 * supply the AdData and react in onStatusChanged. A timeout is logged with its length in
 * milliseconds and then reported as an ERROR status.
 */
package app.ad.display;

import ad.callback.OpenCallback;
import app.ad.container.AdItem;
import app.ad.container.AdStatus;
import app.ad.data.AdData;
import com.vellafen.api.biz.log.LogManager;
import app.common.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractAdView extends OpenCallback implements AdStatusListener {

    public abstract AdData getAdData();
    /**
     * The item chosen for display; AdLoadTask sets it once a successful load yields an item.
     */
    public AdItem currentItem;

    public AbstractAdView(AdData data) {
        // data.code is read before the null check runs, so a null data fails on the field access
        // rather than in the intrinsic.
        super(data.code);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void onTimeout() {
        super.onTimeout();
        String desc = "打开超时";
        Intrinsics.checkNotNullParameter(desc, "desc");
        String tag = this.tag;
        // For example, a 5000 ms timeout logs "setError: [5000ms]".
        String msg = StringUtils.builderOf("setError: [").append(getTimeoutMillis()).append("ms]").toString();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        LogManager.Companion.getInstance().log(
                4, tag, msg, null);
        AdStatus error = AdStatus.ERROR;
        String desc2 = "打开超时";
        // A timeout is reported as ERROR, not as LOAD_TIMEOUT.
        updateStatus(error, desc2);
    }

    @Override
    public void notifyStatus(AdStatus adStatus, String desc) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(desc, "desc");
        updateStatus(
                adStatus, desc);
    }

    @Override
    public AdData getAd() {
        return getAdData();
    }
}
