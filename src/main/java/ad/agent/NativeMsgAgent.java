/*
 * Turns the first NativeData of a successful load into a TextNativeData for one AdItem, copying
 * its texts, icon, logo and image urls and wiring video and download callbacks. Views are attached
 * lazily: the RegisterListener calls attachToView only when a view group is registered, and the
 * click listener given there forwards show and click to the item.
 */
package ad.agent;

import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.TextNativeData;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.fenvirix.appunion.sdk.newapi.NativeData;
import java.util.List;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks.NativeClickListener;
import evtevel.ads.sdk.core.nativead.AdEventCallbacks.NativeLoadListener;

public class NativeMsgAgent implements NativeLoadListener {
    public final AdItem adCallback;

    public NativeMsgAgent(AdItem adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onLoaded(List<NativeData> listAd) {
        // Status is set before the list is checked, so an empty list or a null first entry leaves
        // the item in LOADDATA with no native data and no failure report.
        adCallback.setStatus(AdItem.AdStatus.LOADDATA);
        if (listAd.size() > 0 && listAd.get(0) != null) {
            Log.i("EvtevelNewAgent", "Msg data load success");
            final NativeData data = listAd.get(0);
            TextNativeData nativeData = new TextNativeData(AppContext.getInstance().context, adCallback);
            nativeData.data = data;
            nativeData.mIconUrl = data.iconUrl;
            nativeData.mLogoBitmap = data.bitmap;
            nativeData.mTitle = data.title;
            nativeData.mDesc = data.description;
            // The button text comes from the SDK's extraInfo field.
            nativeData.mButtonText = data.extraInfo;
            // Single-image layout by default; a non-null mediaView switches it to video and hooks
            // the video callback.
            nativeData.renderType = "SignleImg";
            if (data.mediaView != null) {
                Log.i("EvtevelNewAgent", "Msg type is video");
                nativeData.renderType = "video";
                data.setVideoCallback(new NativeVideoCallback(nativeData));
                nativeData.mediaView = data.mediaView;
            }
            List<String> urls = data.urls;
            nativeData.mImageList.addAll(urls);
            data.adCallback = new NativeDownloadCallback(nativeData);
            nativeData.mRegisterListener = new com.brilavan.ad.nat.NativeData.RegisterListener() {
                @Override
                public void onRegister(ViewGroup viewGroup, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
                    data.attachToView(viewGroup, new NativeClickListener() {
                        @Override
                        public void onShow() {
                            Log.i("EvtevelNewAgent", "Msg video onShow");
                            adCallback.notifyShow();
                        }

                        @Override
                        public void onClick() {
                            Log.i("EvtevelNewAgent", "Msg video onClick");
                            adCallback.notifyClick();
                        }
                    });
                }
            };
            // Handed over last, after every callback is attached.
            adCallback.setNativeData(nativeData);
            Log.i("EvtevelNewAgent", "Msg load success");
        }
    }

    /**
     * Failure is logged and reported to the AdItem with an empty code.
     */
    @Override
    public void onLoadFailed(String error) {
        Log.e("EvtevelNewAgent", "Msg load failed,errorMsg=" + error);
        adCallback.onFail("", error);
    }
}
