/*
 * Turns GDT SplashAD events into AdItem callbacks. It shares a presented flag and a cache keyed by
 * position id with a RewardVideoManager. onADPresent sets the flag and onADDismissed consumes it,
 * so onDismiss fires only for a splash that was shown. Both dismissal and a no-ad result remove
 * the cache entry, and some no-ad codes also close the shared SplashAdController2.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ad.data.AdItem;
import app.common.util.text.StringUtils;

public class GdtSplashListener implements SplashADListener {
    public final RewardVideoManager holder;
    public final AdItem callback;

    @Override
    public void onADDismissed() {
        Log.i("GDTAgent", "Splash onADDismissed");
        // Reports dismissal only after a present event and clears the flag, so a second dismissal
        // does not call onDismiss again.
        if (holder.presented) {
            callback.onDismiss();
            holder.presented = false;
        }
        SplashAdController2.getInstance().close();
        holder.cache.remove(callback.getPosId());
    }

    @Override
    public void onNoAD(AdError adError) {

        // The cache entry is dropped before the error code is examined, so every no-ad result
        // frees the position.
        holder.cache.remove(callback.getPosId());
        // These four codes close the splash controller and are reported through onNoAd; any other
        // code is logged and reported through onFail without closing the controller.
        if (adError.getErrorCode() == 5012 || adError.getErrorCode() == 4004 || adError.getErrorCode() == 4005 || adError.getErrorCode() == 4015) {
            SplashAdController2.getInstance().close();
            callback.onNoAd(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
        } else {
            Log.i("GDTAgent", StringUtils.newBuilder("LoadSplashADFail, eCode=").append(adError.getErrorCode()).append(", errorMsg=").append(adError.getErrorMsg()).toString());
            callback.onFail(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
        }
    }

    @Override
    public void onADPresent() {
        Log.i("GDTAgent", "SplashADPresent");
        holder.presented = true;
    }

    @Override
    public void onADClicked() {
        Log.i("GDTAgent", "SplashADClicked");
        callback.onClick();
    }

    @Override
    public void onADTick(long l) {
        Log.i("GDTAgent", "SplashADTick " + l + "ms");
    }

    @Override
    public void onADExposure() {
        Log.i("GDTAgent", "SplashADExposure");
        callback.onExpose();
    }

    public GdtSplashListener(RewardVideoManager holder, AdItem callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onADLoaded(long l) {
        Log.i("GDTAgent", "Splash  onADLoaded  l = " + l);
        // Unlike the headline listener, this one notifies before setting LOADDATA.
        callback.notifyLoaded();
        callback.setStatus(AdItem.AdStatus.LOADDATA);
    }
}
