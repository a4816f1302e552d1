/*
 * Handles the feed ad result used for a native splash. An error, an empty list or a null first ad
 * calls host.notifyResult(false). Otherwise the first ad's first image is fetched through
 * ImageLoader into a BitmapLoadCallback built from the host, activity and ad. The load-success
 * status is reported under the tag only while host.loadedAd is still null.
 */
package ad.agent;

import ad.data.AdItem;
import app.image.ImageLoader;
import android.app.Activity;
import android.util.Log;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

public class HeadlineSplashFeedListener implements TTAdNative.FeedAdListener{


    public final HeadlineSplashHost host;
    public final String tag;
    public final Activity activity;

    public HeadlineSplashFeedListener(HeadlineSplashHost host, String tag, Activity activity) {
        this.host = host;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.e(host.tag, "load natvie splash Ad error.Msg=" + message);
        host.notifyResult(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // LOADDATA is reported before the list is checked, so it is sent even when the list then
        // turns out empty.
        AdItem.reportStatus("headline", AdItem.AdStatus.LOADDATA,tag);
        if(list == null || list.isEmpty() || list.get(0) == null){
            Log.e(host.tag, "Ad data is null");
            host.notifyResult(false);
            return;
        }
        Log.i(host.tag,"natvie splash Ad load success");
        TTNativeAd ad = list.get(0);
        // An image is loaded only when the first image has a URL. Otherwise this callback reports
        // notifyResult(false).
        if(ad.getImageList() != null && ad.getImageList().size() >0 && ad.getImageList().get(0).getImageUrl() != null){
            Log.i(host.tag, "\u5f00\u59cb\u52a0\u8f7d\u56fe\u7247");
            ImageLoader.getInstance().loadImage(activity, ad.getImageList().get(0).getImageUrl(), 2,
                    new BitmapLoadCallback(host, activity, ad));
            if (host.loadedAd == null) {
                AdItem.reportStatus("headline",AdItem.AdStatus.LOADSUCC,tag);
            }
        } else {
            Log.e(host.tag, "Ad image is null");
            host.notifyResult(false);
        }
    }
}
