/* Stand-in for the Tencent GDT ad SDK (not served by the registry): loadAD always ends with no ad
 * (onError, posted to the main thread); nothing is ever shown. The placement id is the first String
 * field, which RewardVideoManager reads by reflection. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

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

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(new AdError(5004, "no ad (stand-in SDK), posId=" + posId));
                }
            }
        });
    }

    /** No ad is ever received, so none has been shown. */
    public boolean hasShown() {
        return false;
    }

    public void showAD(Activity activity) {
    }
}
