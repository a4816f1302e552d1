/* Stand-in for the Tencent GDT ad SDK (not served by the registry): a plain empty FrameLayout; loadAD
 * always ends with no ad (onNoAD, posted to the main thread). */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAD(new AdError(5004, "no ad (stand-in SDK), posId=" + posId));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
