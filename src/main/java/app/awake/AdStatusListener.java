package app.awake;

import app.process.AppLogger;
import app.core.sdk.ad.api.model.state.AdStatus;
import app.core.sdk.callback.ResultCallback;
import app.stats.event.report.EventTracker;

/**
 * 后台切换到前台时弹出广告的状态
 */
public final class AdStatusListener<T> implements ResultCallback {
    public static final AdStatusListener instance = new AdStatusListener();

    @Override
    public void accept(Object value) {
        // A null value is logged and then fails at ordinal().
        AdStatus adStatus = (AdStatus) value;
        AppLogger.INSTANCE.info("AwakeManager", "showLandingBeforeAd adStatus:" + adStatus);
        // This matches on ordinal, so reordering the AdStatus constants changes which statuses
        // report show (3) and click (4).
        switch (adStatus.ordinal()) {
            case 3:
                EventTracker.INSTANCE.trackEvent("A_resume_ad_show");
                break;
            case 4:
                EventTracker.INSTANCE.trackEvent("A_resume_ad_click");
                break;
            default:
                // ignore able
                break;
        }
    }
}
