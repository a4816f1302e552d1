/*
 * Keeps the loaded splash ad in the static splashAd field, overwriting any earlier one. It then
 * starts SplashActivity from the current activity.
 */
package app.ad.kuaishou.listener;

import android.content.Intent;

import com.kwad.sdk.api.KsSplashScreenAd;

import ad.data.AdItem;
import ad.data.AppContext;



public class SplashAdHolder {
    public static KsSplashScreenAd splashAd;
    public static String splashPosition;

    public static void launchSplash(KsSplashScreenAd ksSplashScreenAd, AdItem adItem) {
        splashAd = ksSplashScreenAd;
        Intent intent = new Intent(AppContext.getInstance().context, SplashActivity.class);
        if (adItem != null) {
            // The AdItem is sent as the AD_PARAM extra, so it must be Serializable or Parcelable.
            // When adItem is null the intent carries no extra.
            intent.putExtra("AD_PARAM", adItem);
        }
        AppContext.getInstance().getCurrentActivity().startActivity(intent);
    }
}
