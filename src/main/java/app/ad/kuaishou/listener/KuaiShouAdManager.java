/*
 * Holds state shared by the listeners, mostly SparseArrays keyed by AdItem id for loaded ads,
 * reward flags, native data and views. Load listeners put entries in and interaction callbacks or
 * releaseNativeView take them out. A static flag makes SDK initialisation run once per process.
 */
package app.ad.kuaishou.listener;

import android.app.Activity;
import android.app.Application;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.brilavan.ad.nat.NativeMsgView;

import base.support.ad.view.utils.AdViewUtils;

import ad.data.AdItem;
import ad.data.AppContext;
import ad.nativead.callback.TextNativeData;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class KuaiShouAdManager {
    // True until the SDK has been initialised once
    public static boolean sdkInitPending = true;
    public SparseArray<KsFullScreenVideoAd> fullScreenVideoAds = new SparseArray<>();
    public boolean loaded = false;
    // Set once a full screen video has started playing, keyed by ad id
    public SparseArray<Boolean> rewardedFlags = new SparseArray<>();
    public SparseArray<KsRewardVideoAd> rewardVideoAds = new SparseArray<>();
    public SparseArray<KsSplashScreenAd> splashAds = new SparseArray<>();
    public SparseArray<TextNativeData> adTasks = new SparseArray<>();
    public SparseArray<NativeMsgView> nativeViews = new SparseArray<>();

    /**
     * Only the first call does any work, so the appid passed on that call is the one the SDK
     * keeps, and later calls return without doing anything.
     */
    public static void initSdk(Application application,String appid) {
        if (sdkInitPending) {
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(new BrowserCompatHostnameVerifier());
            KsAdSDK.init(application, new SdkConfig.Builder().appId(appid)
                    .showNotification(true)
                    .debug(true) // 显示日志
                    .build());
            sdkInitPending = false;
        }
    }

    /**
     * The value 2 is Configuration.ORIENTATION_LANDSCAPE and 1 is portrait. A given activity is
     * the only one checked: a portrait activity returns 1 even if the current activity is
     * landscape. The current activity is consulted only when the argument is null, and 1 is
     * returned when neither is available.
     */
    public int getOrientation(Activity activity) {
        if (activity != null) {
            if (activity.getResources().getConfiguration().orientation == 2) {
                return 2;
            }
        } else if (AppContext.getInstance().getCurrentActivity() != null && AppContext.getInstance().getCurrentActivity().getResources().getConfiguration().orientation == 2) {
            return 2;
        }
        return 1;
    }
    /**
     * Detaches the view stored for this item's id, removes the map entry, then releases the item
     * itself.
     */
    public void releaseNativeView(AdItem adItem) {

        AdViewUtils.detach(nativeViews.get(adItem.getId()));
        nativeViews.remove(adItem.getId());
        adItem.release();
    }

}
