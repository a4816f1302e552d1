/*
 * Loads reward videos and holds back a request whose code id matches an ad already loaded.
 * loadVideo scans rewardVideoAds and either parks the request in pendingRequests or starts it.
 * Each ad's listener maps SDK events onto its AdItem. When an ad closes or fails to load, it is
 * dropped from rewardVideoAds, and the first parked request goes through the same check again. The
 * shared sameAdLimited flag decides whether a close grants the reward.
 */
package ad.agent;

import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;
import com.brilavan.core.kinetic.common.param.Utils;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.data.AdItem;
import ad.data.AppContext;
import app.common.util.text.StringUtils;

public class RewardVideoManager {
    /**
     * Splash ads by id; cache below is initialised to this same instance.
     */
    public SparseArray<SplashAD> splashAds = new SparseArray<>();
    public boolean rewardComplete = false;
    /**
     * Shared by all ads loaded here, not kept per ad, and nothing in this class sets it back to
     * false, so once it is set, later closes also count as rewarded.
     */
    public boolean sameAdLimited = false;
    /**
     * Ads loading or showing, keyed by AdItem id; loadVideoIfFree scans these to decide whether to
     * queue.
     */
    public SparseArray<RewardVideoAD> rewardVideoAds = new SparseArray<>();
    /**
     * Requests waiting for a same-code ad to close or fail, keyed by AdItem id, so a repeated id
     * replaces the earlier entry.
     */
    public SparseArray<AdItem> pendingRequests = new SparseArray<>();


    /**
     * Builds and starts one ad for the request and then registers it. Callers go through
     * loadVideoIfFree so that the code-id check runs first.
     */
    public final void loadRewardVideo(final AdItem adRequest) {
        adRequest.prepare();
        RewardVideoAD ad = new RewardVideoAD(AppContext.getInstance().context, adRequest.getCodeId(), new RewardVideoADListener() {
            @Override
            public void onADClose() {
                Log.i("GDTAgent", "loadVideo onADClose");
                // A close counts as rewarded only when sameAdLimited is set; otherwise the request
                // gets rewardFail and the user sees a toast that the video did not finish.
                if (sameAdLimited) {
                    adRequest.rewardSuccess();
                } else {
                    adRequest.rewardFail("", "Video is not complete or reward");
                    Toast.makeText(AppContext.getInstance().context, "视频未播放完成,不能获取奖励", Toast.LENGTH_SHORT).show();
                }
                adRequest.release();
                rewardVideoAds.remove(adRequest.getId());
                // Frees the slot: the pending entry at index 0, the lowest id in SparseArray key
                // order, is removed and re-checked, so it may be parked again if another same-code
                // ad is still loaded.
                if (pendingRequests.size() > 0) {
                    AdItem pendingAd = pendingRequests.valueAt(0);
                    pendingRequests.remove(pendingAd.getId());
                    loadVideoIfFree(pendingAd);
                }
            }

            @Override
            public void onADLoad() {
                StringUtils.logWithId(adRequest, StringUtils.startBuilder("loadVideo onADLoad,id"), "GDTAgent");
                adRequest.setStatus(AdItem.AdStatus.LOADDATA);
            }

            @Override
            public void onError(AdError adError) {
                Log.i("GDTAgent", StringUtils.startBuilder("loadVideo   adError ").append(adError.getErrorMsg()).toString());
                // These two codes, and request types 5 and 6, take the reward path and leave the
                // ad in rewardVideoAds; every other error fails the load and frees the slot.
                if (adError.getErrorCode() == 4015 || adError.getErrorCode() == 4014 || adRequest.type == 5 || adRequest.type == 6) {
                    // This error message sets sameAdLimited instead of reporting rewardFail, so
                    // the next close grants the reward.
                    if (adError.getErrorMsg().contains("同一条广告不允许多次展示")) {
                        sameAdLimited = true;
                    } else {
                        adRequest.rewardFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }
                } else {
                    adRequest.fail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    rewardVideoAds.remove(adRequest.getId());
                    if (pendingRequests.size() > 0) {
                        AdItem pendingAd = pendingRequests.valueAt(0);
                        pendingRequests.remove(pendingAd.getId());
                        loadVideoIfFree(pendingAd);
                    }
                }

            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Either this callback or onVideoComplete sets the flag that onADClose reads.
                sameAdLimited = true;
                StringUtils.logWithId(adRequest, StringUtils.startBuilder("Video onReward,").append(map.toString()).append(",id"), "GDTAgent");
                adRequest.onReward();
            }

            @Override
            public void onVideoComplete() {
                Log.i("GDTAgent", "loadVideo onVideoComplete");
                sameAdLimited = true;
            }

            @Override
            public void onADClick() {
                Log.i("GDTAgent", "loadVideo onADClick");
                adRequest.onClick();
            }

            @Override
            public void onADExpose() {
                StringUtils.logWithId(adRequest, StringUtils.startBuilder("loadVideo onADExpose,id"), "GDTAgent");
                adRequest.onExpose();
            }

            // onADShow and onADExpose both call onExpose, so the request sees it twice if the SDK
            // fires both.
            @Override
            public void onADShow() {
                StringUtils.logWithId(adRequest, StringUtils.startBuilder("loadVideo onADShow,id"), "GDTAgent");
                adRequest.onExpose();
            }

            @Override
            public void onVideoCached() {
                StringUtils.logWithId(adRequest, StringUtils.startBuilder("Video load success,id"), "GDTAgent");
                adRequest.onLoaded();
            }

        });
        // The trade id and sid go as custom data for server-side reward verification; a
        // JSONException is only printed, keeping whatever keys were already put.
        JSONObject customData = new JSONObject();
        try {
            customData.put("tradeId", adRequest.getString("trade_id"));
            customData.put("sid", adRequest.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The verification user id is the device's Android ID from Utils.
        ServerSideVerificationOptions ssvOptions = new ServerSideVerificationOptions.Builder().setUserId(Utils.get_androidid()).setCustomData(customData.toString()).build();
        ad.setServerSideVerificationOptions(ssvOptions);
        ad.loadAD();
        // The ad stays here until onADClose or a non-reward onError removes it.
        rewardVideoAds.put(adRequest.getId(), ad);
    }

    /**
     * Starts the request unless a loaded ad carries the same code id. Only ad objects are stored,
     * so each ad's code id is read back by reflection.
     */
    public void loadVideoIfFree(AdItem adRequest) {
        StringUtils.logWithId(adRequest, StringUtils.startBuilder("loadVideo  adParam id ="), "GDTAgent");
        // With nothing loaded, the scan is skipped and the request starts at once.
        if (rewardVideoAds.size() >= 1) {
            int pendingCount = 0;
            for (int i = 0; i < rewardVideoAds.size(); i++) {
                RewardVideoAD rewardVideoAD = rewardVideoAds.valueAt(i);
                // The first String field of a loaded ad is taken as its code id
                String placementId = null;
                try {
                    Class<?> rewardVideoADClass = rewardVideoAD.getClass();
                    Field[] fields = rewardVideoADClass.getDeclaredFields();
                    for (Field field : fields) {
                        Field field1 = rewardVideoADClass.getDeclaredField(field.getName());
                        // Private fields need setAccessible before get; an exception leaves
                        // placementId null, and that ad is then treated as a different code.
                        field1.setAccessible(true);
                        Object point = field1.get(rewardVideoAD);
                        if (point instanceof String) {
                            placementId = (String) point;
                            break;
                        }
                    }
                } catch (NoSuchFieldException e) {
                    StringUtils.logError(StringUtils.startBuilder("NoSuchFieldException:"), e.getMessage(), "GDTAgent");
                } catch (IllegalAccessException e) {
                    StringUtils.logError(StringUtils.startBuilder("IllegalAccessException:"), e.getMessage(), "GDTAgent");
                }
                // On each match the loop continues, so several matches put the same entry again
                // under the same id while pendingCount counts each one.
                if (adRequest.getCodeId().equals(placementId)) {
                    Log.i("GDTAgent", "Already have one same code ad,put it to the next load");
                    pendingCount++;
                    pendingRequests.put(adRequest.getId(), adRequest);
                }
            }
            // Any match returns without loading, and the request then waits for a close or load
            // error to take it from pendingRequests.
            if (pendingCount != 0) {
                return;
            } else {
                Log.i("GDTAgent", "Don't have the same code ad,load it now");
            }
        }
        loadRewardVideo(adRequest);
    }

    public void loadVideo(AdItem adRequest) {
        // Same as calling loadVideoIfFree directly.
        loadVideoIfFree(adRequest);
    }

    /** The splash state that GdtSplashListener keeps here: whether one shows, and the splashes by id. */
    public boolean presented = false;
    /**
     * Starts as the splashAds instance, so entries added through either field are visible through
     * both until one is reassigned.
     */
    public SparseArray<SplashAD> cache = splashAds;
}
