package ad.agent;

import android.graphics.Bitmap;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import ad.data.AdContainerView;
import ad.data.AdItem;
import ad.nativead.callback.TextNativeData;
import app.image.ImageLoader;

public class NativeImageListener implements ImageLoader.ImageLoadCallback {

    public final AdContainerView activityHost;
    public final TextNativeData nativeData;
    public final AdItem adSlot;

    public NativeImageListener(NativeAdRenderer host, AdContainerView container, TextNativeData data, AdItem adSlot) {

        this.activityHost = container;
        this.nativeData = data;
        this.adSlot = adSlot;
    }

    @Override
    public void onSuccess(String url, Bitmap image) {
        // The native splash view is a single shared instance, so only one native splash can be
        // shown at a time.
        NativeSplashView splashView = NativeSplashView.getInstance();
        // This assumes the native data wraps an NativeUnifiedADData.
        NativeUnifiedADData adData = (NativeUnifiedADData) nativeData.data;
        // The active flag is set before the check; the slot becomes the view's callback only
        // when it opens, so a rejected slot leaves the open splash's callback in place.
        splashView.loading = true;
        if (splashView.layout != null) {
            // When a splash is already open, this slot fails and is destroyed rather than
            // replacing it.
            adSlot.onError("", "Native splash already opened");
            adSlot.destroy();
        } else {
            splashView.adCallback = adSlot;
            splashView.inflateView(activityHost.getActivity(), activityHost);
            splashView.bindNativeAd(adData, image);
        }

    }

    @Override
    public void onError(String code, String message) {

        adSlot.onError("", "Picture load failed:" + message);
    }
}
