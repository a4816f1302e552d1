/*
 * Turns a feed ad response into a ready native ad. The first ad's first image is downloaded
 * through ImageLoader, and once that bitmap arrives the ad and bitmap are stored in NativeAdStore
 * under the request's id. Each failure path calls AdItem.fail: an SDK error, an empty list, a
 * missing image URL or a failed download.
 */
package ad.agent;

import android.graphics.Bitmap;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ad.data.AdItem;
import ad.data.AppContext;
import app.image.ImageLoader;

public class FeedAdLoader implements TTAdNative.FeedAdListener {
    public final NativeAdStore nativeCache;
    public final AdItem adRequest;

    public FeedAdLoader(NativeAdStore nativeCache, AdItem adRequest) {
        this.nativeCache = nativeCache;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(int i, String s) {
        Log.e("HeadlineNativeAgent", "load natvie splash Ad error.Msg="+s);
        // The SDK's numeric code becomes the failure code string, while the image failures below
        // pass an empty code.
        adRequest.fail(String.valueOf(i), s);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // The status moves to LOADDATA as soon as the SDK answers, even when the list then proves
        // unusable.
        adRequest.setStatus(AdItem.AdStatus.LOADDATA);
        // Only the first ad is used, and a null list, an empty list or a null first entry each
        // fail the request.
        if (list != null && !list.isEmpty() && list.get(0) != null) {
            Log.i("HeadlineNativeAgent", "natvie splash Ad load success");
            final TTNativeAd nativeAd = list.get(0);
            if(nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0&&nativeAd.getImageList().get(0).getImageUrl()!=null){
                ImageLoader.shared().loadImage(AppContext.getInstance().context, nativeAd.getImageList().get(0).getImageUrl(), 2, new ImageLoader.LoadListener() {

                    @Override
                    public void onSuccess(String name, Bitmap bitmap) {
                        // Both maps are keyed by the request id and are written only after
                        // onLoaded returns.
                        adRequest.onLoaded();
                        nativeCache.nativeAds.put(adRequest.getId(),nativeAd);
                        nativeCache.bitmaps.put(adRequest.getId(),bitmap);
                    }

                    @Override
                    public void onError(String name, String msg) {
                        Log.e("HeadlineNativeAgent", "Splash picture is null");
                        adRequest.fail("", "Splash picture load failed");
                    }
                });
            }else {
                adRequest.fail("", "Image Url is null");
            }
        } else {
            Log.e("HeadlineNativeAgent", "Ad data is null");
            adRequest.fail("", "Ad data is null");
        }
    }

}
