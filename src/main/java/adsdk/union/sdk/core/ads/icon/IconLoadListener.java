package adsdk.union.sdk.core.ads.icon;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenvirix.appunion.sdk.PictureLoader;
import com.fenvirix.appunion.sdk.newapi.NativeData;

import java.util.List;

import ad.loader.ViewLoadListener;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks;

/**
 * Turns the union icon's native data into its view: the icon picture (or, for a mini video, its media
 * view) in a frame bound to the data, handed to the callback once the picture is there.
 */
public class IconLoadListener implements AdEventCallbacks.NativeLoadListener {
    public final IconAd iconAd;
    public final ViewLoadListener callback;

    public IconLoadListener(IconAd iconAd, ViewLoadListener callback) {
        this.iconAd = iconAd;
        this.callback = callback;
    }

    @Override
    public void onLoaded(List<NativeData> ads) {
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            callback.onFail("Icon return empty");
            return;
        }
        final NativeData data = ads.get(0);
        final FrameLayout frame = new FrameLayout(iconAd.context);
        data.attachToView(frame, new AdEventCallbacks.NativeClickListener() {
            @Override
            public void onShow() {
                Log.i("EvtevelNewAgent", "Icon show " + iconAd.placementId);
            }

            @Override
            public void onClick() {
                Log.i("EvtevelNewAgent", "Icon click " + iconAd.placementId);
            }
        });
        if (data.o0oo000O != null) {
            frame.addView(data.o0oo000O);
            callback.onSuccess(frame);
            return;
        }
        new PictureLoader(iconAd.context).o0oOooO(data.oo000o0, new PictureLoader.ooO00() {
            @Override
            public void o0oOooO(Bitmap bitmap) {
                ImageView image = new ImageView(iconAd.context);
                image.setImageBitmap(bitmap);
                frame.addView(image);
                callback.onSuccess(frame);
            }

            @Override
            public void o0oOoO0o() {
                callback.onFail("Icon picture failed");
            }
        });
    }

    @Override
    public void onLoadFailed(String error) {
        callback.onFail(error);
    }
}
