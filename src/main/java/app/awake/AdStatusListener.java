/*
 * Receives ad load statuses from the resume ad dialog opened by AwakeLifecycle, logs each one, and
 * turns two of them into tracking events.
 */
package app.awake;

import app.process.AppLogger;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.core.common.model.ResultCallback;
import app.boot.EventDispatcher;

/**
 * 后台切换到前台时弹出广告的状态
 */
public final class AdStatusListener<T> implements ResultCallback {
    public static final AdStatusListener instance = new AdStatusListener();

    @Override
    public void accept(Object value) {
        AdLoadStatus adStatus = (AdLoadStatus) value;
        AppLogger.INSTANCE.info("AwakeManager", "showLandingBeforeAd adStatus:" + adStatus);
        // Matches on the enum ordinal rather than on constants, so ordinal 3 records a show,
        // ordinal 4 records a click, and any other status is only logged.
        switch (adStatus.ordinal()) {
            case 3:
                EventDispatcher.INSTANCE.trackEvent("A_resume_ad_show");
                break;
            case 4:
                EventDispatcher.INSTANCE.trackEvent("A_resume_ad_click");
                break;
            default:
                // ignore able
                break;
        }
    }
}
