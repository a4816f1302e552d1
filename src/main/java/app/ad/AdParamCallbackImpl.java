package app.ad;

import com.brilavan.ad.common.ADManager;
import com.vellafen.api.biz.log.LogManager;

import ad.data.AdItem;
import sdk.ad.core.data.AdLoadError;
import sdk.ad.core.data.OpenResult;

/** The app's listener on the ad core (PlatformImpl sets it): each ad's load, open, status and click go to the log. */
public final class AdParamCallbackImpl implements ADManager.ADParamCallback {

    private static void log(String msg) {
        LogManager.getInstance().log(4, "AdParam", msg, null);
    }

    @Override
    public void onAdLoaded(AdItem item) {
        log("loaded " + item.getPositionName());
    }

    @Override
    public void onOpenResult(AdItem item, OpenResult result, AdLoadError error) {
        log("open " + item.getPositionName() + " " + result + (error == null ? "" : " " + error));
    }

    @Override
    public void onStatusChanged(AdItem item, int status) {
        log("status " + item.getPositionName() + " " + status);
    }

    @Override
    public void onAdClicked(AdItem item) {
        log("clicked " + item.getPositionName());
    }
}
