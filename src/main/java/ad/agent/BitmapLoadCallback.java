/*
 * Receives the result of an image load for a splash native ad. On success it hands the bitmap, the
 * activity and the ad to the HeadlineSplashHost for binding. On failure it ends the splash through
 * finishAd(false), so a missing picture ends the ad as a failure.
 */
package ad.agent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.image.ImageLoader;

/*
穿山甲广告图片加载回调
 */
public class BitmapLoadCallback implements ImageLoader.LoadListener {

    public final HeadlineSplashHost owner;
    public final Activity activity;
    public final TTNativeAd ad;

    public BitmapLoadCallback(HeadlineSplashHost host, Activity activity, TTNativeAd ad) {
        this.owner = host;
        this.activity = activity;
        this.ad = ad;
    }

    public void onSuccess(String url, Bitmap bitmap) {
        this.owner.bindImage(this.activity, this.ad, bitmap);
        Log.i(this.owner.tag, "加载图片成功");
    }

    public void onError(String code, String msg) {
        Log.e(this.owner.tag, "Ad picture is null");
        this.owner.finishAd(false);
    }
}
