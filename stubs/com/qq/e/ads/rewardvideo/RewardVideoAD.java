/* Stand-in for the Tencent GDT ad SDK (not served by the registry): loadAD fills with the placeholder ad
 * (adstub.PlaceholderAd); showAD shows it full screen as a video that plays for PlaceholderAd.VIDEO_MILLIS,
 * then completes and rewards; clicks and the close are reported. The placement id is the first String
 * field, which RewardVideoManager reads by reflection. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;


public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    private boolean shown;
    private boolean closed;

    public void loadAD() {
        adstub.PlaceholderAd.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onADLoad();
                    listener.onVideoCached();
                }
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        shown = true;
        adstub.PlaceholderAd.showFullScreen(activity, posId, new adstub.PlaceholderAd.Listener() {
            @Override
            public void onShow() {
                listener.onADShow();
                listener.onADExpose();
                adstub.PlaceholderAd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!closed) {
                            listener.onVideoComplete();
                            java.util.Map<String, Object> reward = new java.util.HashMap<>();
                            reward.put("transId", posId);
                            listener.onReward(reward);
                        }
                    }
                }, adstub.PlaceholderAd.VIDEO_MILLIS);
            }

            @Override
            public void onClick() {
                listener.onADClick();
            }

            @Override
            public void onClose() {
                closed = true;
                listener.onADClose();
            }
        });
    }
}
