/*
 * Loads reward videos through TTAdSdk and closes banner, express and message ads, keeping each
 * ad's objects and views in SparseArrays keyed by AdItem id. A reward load reports to its AdItem
 * in stages. When the ad object arrives, the item's status becomes LOADDATA and the
 * TTRewardVideoAd is stored. Once the video is cached the item gets notifyReady, and a failure
 * gives notifyError. The first load call only reads the screen size and retries itself two seconds
 * later; the close methods drop the item's entry and call notifyClosed, and onDislike picks the
 * message or express path by whether a message container is registered.
 */
package ad.agent;

import ad.data.AdItem;
import ad.data.AppContext;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.brilavan.core.kinetic.common.param.Utils;
import base.support.ad.view.utils.AdViewUtils;
import ad.core.utils.common.screen.ScreenSize;
import org.json.JSONException;
import org.json.JSONObject;

public class AdViewManager {

    /**
     * Set by readScreenSize and used as the accepted image size of the reward request; both stay 0
     * until the first loadRewardVideo call reads them.
     */
    public int screenWidth, screenHeight;

    public SparseArray<TTSplashAd> splashAds = new SparseArray<>();
    public SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();

    public SparseArray<Boolean> loadedFlags = new SparseArray<>();

    public SparseArray<View> bannerViews = new SparseArray<>();

    public SparseArray<View> nativeViews = new SparseArray<>();
    public int lastBannerId = -1;
    public SparseArray<TTNativeExpressAd> feedAds = new SparseArray<>();

    public int lastFeedId = -1;
    public int lastRewardId = -1;

    public boolean enabled = true;

    /**
     * Message-ad containers; whether an item has an entry here decides how onDislike closes it.
     */
    public SparseArray<RelativeLayout> bannerContainers = new SparseArray<>();
    public boolean rewardLoading = false;
    /**
     * Reward ad objects stored on load; a second load under the same id replaces the entry.
     */
    public SparseArray<TTRewardVideoAd> rewardVideos = new SparseArray<>();

    /**
     * Counts loadRewardVideo calls, the delayed retry included; only the value 1 takes the
     * deferred path.
     */
    public int loadCount = 0;


    public void readScreenSize() {
        ScreenSize ps = AdViewUtils.getScreenSize(AppContext.getInstance().context);
        screenWidth = ps.width;
        screenHeight = ps.height;
    }


    /**
     * Example: the first call sets loadCount to 1, reads the screen size, posts a retry for 2000
     * ms later and returns; the retry makes it 2 and builds the request, as does every later call.
     */
    public void loadRewardVideo(final AdItem item) {
        loadCount++;
        if (loadCount == 1) {
            readScreenSize();
            // A Handler made with no Looper argument binds to the calling thread's Looper, so the
            // first call must come from a thread that has one.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideo(item);
                }
            }, 2000);
            return;
        }

        int ori = AppContext.getInstance().context.getResources().getConfiguration().orientation; //获取屏幕方向
        int orientation = (ori == Configuration.ORIENTATION_LANDSCAPE) ? 2 : 1; //横屏为2，竖屏为1

        JSONObject extraObj = new JSONObject();
        // If a put throws, the trace is printed and the request still goes out with whatever keys
        // were added.
        try {
            extraObj.put("tradeId", item.getExtra("trade_id"));
            extraObj.put("sid", item.getSessionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(item.getCodeId())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(Utils.get_androidid())//用户id
                .setMediaExtra(extraObj.toString()) //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        //请求广告
        TTAdNative nativemAdNative = TTAdSdk.getAdManager().createAdNative(AppContext.getInstance().context);
        nativemAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("HeadlineExpress", "loadVideo : onError" + s);
                item.notifyError(String.valueOf(i), s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.i("HeadlineExpress", "loadVideo : onRdVideoVrLoad");
                item.setStatus(AdItem.AdStatus.LOADDATA);
                rewardVideos.put(item.getId(),ttRewardVideoAd);
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("HeadlineExpress", "loadVideo : onRdVideoCached");
                // Readiness is reported only when the video is cached, not when the ad object
                // loads.
                item.notifyReady();
            }
        });
    }

    public void closeBanner(AdItem adItem){
        View closeView = bannerViews.get(adItem.getId());
        AdViewUtils.removeView(closeView);
        bannerViews.remove(adItem.getId());
        adItem.notifyClosed();
        Log.i("HeadlineExpress", "loadBannerExpressAd --- closeBanner ");
    }

    public void closeExpress(AdItem adItem){
        // With no express ad under this id the entry is still removed and the item is still told
        // it closed.
        TTNativeExpressAd expressAd = expressAds.get(adItem.getId());
        if (expressAd != null) {
            expressAd.destroy();
        }
        expressAds.remove(adItem.getId());
        adItem.notifyClosed();
    }

    public void closeMessage(AdItem item) {
        Log.i("HeadlineExpress", "Msg CloseMsg");
        item.notifyClosed();
        // The item is notified before its container leaves the view tree.
        AdViewUtils.removeView(bannerContainers.get(item.getId()));
        bannerContainers.remove(item.getId());
    }

    /** The close button of a message ad was tapped. */
    public void handleClick(AdItem item) {
        closeMessage(item);
    }

    /** The user turned the ad down in its dislike dialog: a message ad goes from its container, an express one ends. */
    public void onDislike(AdItem item) {
        if (bannerContainers.get(item.getId()) != null) {
            closeMessage(item);
        } else {
            closeExpress(item);
        }
    }

    /**
     * Delegates to loadRewardVideo, so it counts toward loadCount too.
     */
    public void loadVideo(AdItem item) {
        loadRewardVideo(item);
    }

    public void closeYuans(AdItem item) {
        closeMessage(item);
    }

    public void handleDislike(AdItem item) {
        onDislike(item);
    }
}
