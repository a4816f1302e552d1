/*
 * Handles the dislike dialog for one AdItem. Showing the dialog reports an exposure on the item.
 * Choosing an option passes the item to the owner's handleDislike and logs the chosen value.
 * Cancelling only logs.
 */
package ad.agent;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.data.AdItem;

public class HeadlineDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final AdViewManager owner;
    public final AdItem adInfo;

    /**
     * dislike监听器
     *
     * @param handler 处理dislike选择的对象
     * @param adInfo 广告信息
     */
    public HeadlineDislikeListener(AdViewManager handler, AdItem adInfo) {
        this.owner = handler;
        this.adInfo = adInfo;
    }

    @Override
    public void onShow() {
        adInfo.reportExposure();
    }

    @Override
    public void onSelected(int type, String s, boolean b) {
        owner.handleDislike(adInfo);
        Log.i("HeadlineExpress", "setDislikeCallback   onSelected --- " + " value = " + s);
    }

    @Override
    public void onCancel() {
        Log.i("HeadlineExpress", "setDislikeCallback   onCancel --- ");
    }
}
