/*
 * Handles a native-ad load result for a plaque ad. The first ad's texts, logo, icon URL and image
 * URLs are copied into a TextNativeData. A register listener is attached that binds SDK click and
 * show reporting to whatever views are later registered. The listener also computes a layout
 * height into holder.currentId and stores the data in holder.renderers under the item's id, then
 * calls onLoaded. Empty results go to onLoadError.
 */
package ad.agent;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.brilavan.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.List;

import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.TextNativeData;
import base.support.ad.view.utils.AdViewUtils;

public class PlaqueAdListener implements TTAdNative.NativeAdListener {
    /**
     * Shared store: it supplies adCount for the height and receives currentId and the
     * TextNativeData in renderers.
     */
    public final NativeAdStore holder;
    public final AdItem callback;


    /**
     * The numeric error code is passed on as a string so that this path and the empty-data path
     * report the same way.
     */
    @Override
    public void onError(int i, String message) {

        Log.e("HeadlineNativeAgent", "plaque" + "errorCode=" + i + " Msg=" + message);
        callback.onLoadError(String.valueOf(i), message);
    }

    @Override
    public void onNativeAdLoad(final List<TTNativeAd> ads)
    {
        final TTNativeAd ad;
        // The status is set on every load result, before the data is checked.
        callback.setStatus(AdItem.AdStatus.LOADDATA);
        // Only the first ad is used, and only when the list is non-null, non-empty and that entry
        // is non-null.
        if (ads != null && ads.size() > 0 && ads.get(0) != null)
        {
            ad = ads.get(0);
            NativeData mNativeData = new TextNativeData(AppContext.getInstance().application,callback);
            mNativeData.data = ad;
            mNativeData.mLogoBitmap = ad.getAdLogo();
            mNativeData.mTitle  = ad.getTitle();
            mNativeData.mDesc = ad.getDescription();
            mNativeData.mButtonText = ad.getButtonText();
            mNativeData.mIconUrl = ad.getIcon().getImageUrl();
            mNativeData.renderType = "SignleImg";
            // Image URLs are collected in list order. A missing or empty image list leaves
            // mImageList unchanged.
            List<String>  url_list = new ArrayList<>();
            List<TTImage> images = ad.getImageList();
            if (images != null && !images.isEmpty()) {
                for (TTImage image : images) {
                    url_list.add(image.getImageUrl());
                }
            }
            mNativeData.mImageList.addAll(url_list);
            // Called only when the views are registered. Both click callbacks report onClick, and
            // a show reports onShow on the same item.
            mNativeData.mRegisterListener = new NativeData.RegisterListener() {
                @Override
                public void onRegister(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams params) {
                    ad.registerViewForInteraction(container, clickableViews, clickableViews, new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                            callback.onClick();
                            Log.i("HeadlineNativeAgent", "Plaque clicked");
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                            callback.onClick();
                            Log.i("HeadlineNativeAgent", "Plaque clicked");
                        }

                        @Override
                        public void onAdShow(TTNativeAd ttNativeAd) {
                            callback.onShow();
                            Log.i("HeadlineNativeAgent","Plaque open success" );
                        }
                    });
                }
            };


            // Without images this -2 stays as the image height added to the 52dp base below.
            int imageHeight = -2;
            if(ad.getImageList() != null && ad.getImageList().size() > 0)
            {
                // The 0.8 makes the product a double, so the height/width division is not
                // truncated; only the final cast is. With adCount 1000 and a 1280x720 image:
                // 1000*0.8*720/1280 = 450. A zero width gives infinity, which the cast turns into
                // Integer.MAX_VALUE.
                imageHeight = (int)(holder.adCount * 0.8 * ad.getImageList().get(0).getHeight() / ad.getImageList().get(0).getWidth());
            }
            Log.i("HeadlineNativeAgent", "Plaque load success");
            // The total is 52dp plus the image height. After this, the TextNativeData is stored in
            // holder.renderers under the item's id before onLoaded fires.
            holder.currentId = AdViewUtils.dp(AppContext.getInstance().application,52.0f) + imageHeight;
            ((SparseArray) holder.renderers).put(callback.getId(),mNativeData);

            callback.onLoaded();
        }
        else
        {
            // An empty code string marks this as a local no-data failure rather than an SDK error.
            Log.i("HeadlineNativeAgent", "Plaque data is null");
            callback.onLoadError("","Plaque data is null");
        }

    }


    public PlaqueAdListener(NativeAdStore holder, AdItem callback) {
        this.holder = holder;
        this.callback = callback;
    }
}
