/*
 * Receives the result of a native splash ad load for one code id and drives the owning
 * NativeSplashView. On a load, the first ad's image is picked, downloaded through ImageLoader and,
 * on success, bound to the view together with the bitmap. Each path that finds no usable ad or
 * image closes the splash with false. Load status goes through the view's adCallback when one is
 * set, and through AdItem.report under "gdt" otherwise.
 */
package ad.agent;

import android.graphics.Bitmap;
import android.util.Log;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import ad.data.AdItem;
import ad.data.AppContext;
import app.common.util.text.StringUtils;
import app.image.ImageLoader;

public class SplashAdListener2 implements NativeADUnifiedListener {

    public final NativeSplashView owner;
    public final String codeId;

    public SplashAdListener2(NativeSplashView manager, String codeId) {
        this.owner = manager;
        this.codeId = codeId;
    }

    @Override
    public void onADLoaded(final List<NativeUnifiedADData> list) {
        Log.d("GDTNativeSplash", "Renderer splash load success");
        if (list.size() > 0 && list.get(0) != null) {
            // LOADDATA is reported as soon as a first ad exists, before its image is known to be
            // usable.
            AdItem.report("gdt", AdItem.AdStatus.LOADDATA, this.codeId);
            final NativeUnifiedADData ad = list.get(0);
            String img;
            // The single image URL is preferred; when it is null the first entry of the image list
            // is used, and if that list is null, empty or starts with null, the splash closes
            // before any download.
            if (ad.getImgUrl() != null) {
                img = ad.getImgUrl();
            } else {
                if (ad.getImgList() == null || ad.getImgList().size() <= 0 || ad.getImgList().get(0) == null) {
                    Log.i("GDTNativeSplash", "Splash imgUrl is null");
                    NativeSplashView.closeSplash(this.owner, false);
                    return;
                }

                img = ad.getImgList().get(0);
            }

            (new ImageLoader()).loadImage(AppContext.getInstance().context, img, 2, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onSuccess(String url, Bitmap bitmap) {
                    Log.i("GDTNativeSplash", "Splash load success");
                    if (SplashAdListener2.this.owner.adCallback != null) {
                        SplashAdListener2.this.owner.adCallback.markLoaded();
                    } else {
                        AdItem.report("gdt", AdItem.AdStatus.LOADSUCC, SplashAdListener2.this.codeId);
                    }

                    SplashAdListener2.this.owner.bindNativeAd(ad, bitmap);
                }

                @Override
                public void onError(String url, String message) {
                    Log.e("GDTNativeSplash", "SplashAd picture is null");
                    NativeSplashView.closeSplash(SplashAdListener2.this.owner, false);
                }
            });
        } else {
            NativeSplashView.closeSplash(this.owner, false);
        }

    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e("GDTNativeSplash", StringUtils.newMessage("Renderer splash no ad,errorCode=").append(adError.getErrorCode()).append(",errorMsg=").append(adError.getErrorMsg()).toString());
        if (this.owner.adCallback != null) {
            // The numeric error code is turned into a string for the callback.
            this.owner.adCallback.fail(StringUtils.newMessage("").append(adError.getErrorCode()).toString(), adError.getErrorMsg());
        } else {
            AdItem.report("gdt", AdItem.AdStatus.LOADFAIL, this.codeId);
        }

        NativeSplashView.closeSplash(this.owner, false);
    }
}
