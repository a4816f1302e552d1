package ad.loader;

import android.view.View;

import app.ads.interstitial.nativead.InterstitialView;

/** Hears how the load of an ad that comes as a ready view (the union icon) ended. */
public interface ViewLoadListener extends InterstitialView.Marker {
    void onSuccess(View view);

    void onFail(String message);
}
