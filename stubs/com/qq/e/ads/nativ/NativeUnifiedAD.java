/* Stand-in for the Tencent GDT ad SDK (not served by the registry): loadData fills the request with
 * placeholder native ads (adstub.PlaceholderAd), posted to the main thread. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;
    private int videoPlayPolicy;
    private int videoADContainerRender;
    private int minVideoDuration;
    private int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoPlayPolicy(int policy) {
        this.videoPlayPolicy = policy;
    }

    public void setVideoADContainerRender(int render) {
        this.videoADContainerRender = render;
    }

    public void setMinVideoDuration(int seconds) {
        this.minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        this.maxVideoDuration = seconds;
    }

    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    java.util.List<NativeUnifiedADData> ads = new java.util.ArrayList<>();
                    for (int i = 0; i < Math.max(count, 1); i++) {
                        ads.add(new PlaceholderNativeData(posId));
                    }
                    listener.onADLoaded(ads);
                }
            }
        });
    }
}
