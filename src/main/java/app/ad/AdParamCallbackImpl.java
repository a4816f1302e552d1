package app.ad;

import java.util.HashMap;

import ad.data.AdItem;
import com.brilavan.track.TrackManager;
import sdk.ad.core.data.AdLoadError;
import sdk.ad.core.data.OpenResult;

/**
 * The app's listener on the ad core: each ad that opens goes to tracking as a "dnwx_ad" event with
 * its type and ecpm, which the tracking rules (ad counts, ecpm, arpu) count.
 */
public final class AdParamCallbackImpl implements com.brilavan.ad.common.ADManager.ADParamCallback {

    @Override
    public void onAdLoaded(AdItem item) {
    }

    @Override
    public void onOpenResult(AdItem item, OpenResult result, AdLoadError error) {
        if (result == OpenResult.SUCCESS && item != null) {
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put("ad_type", String.valueOf(item.getOpenType()));
            attributes.put("ad_position", String.valueOf(item.getPositionName()));
            attributes.put("ecpm", String.valueOf(item.getEcpm()));
            TrackManager.getInstance().event("dnwx_ad", attributes);
        }
    }

    @Override
    public void onStatusChanged(AdItem item, int status) {
    }

    @Override
    public void onAdClicked(AdItem item) {
    }
}
