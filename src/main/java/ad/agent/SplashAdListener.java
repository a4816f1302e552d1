/*
 * Maps the splash SDK's callbacks onto a SplashAdController2. Each event goes to the host's AdItem
 * callback when one is set; otherwise it is reported through AdItem.report with the network name
 * gdt and the host's posId. Dismissal, the final countdown tick and load failure all close the
 * host, and a present marks it loaded. Each tick also updates the host's skip text with the
 * seconds left.
 */
package ad.agent;

import android.util.Log;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ad.data.AdItem;

public class SplashAdListener implements SplashADListener {
    public final SplashAdController2 splashHost;

    public SplashAdListener(SplashAdController2 host) {

        this.splashHost = host;
    }

    @Override
    public void onADClicked() {
        Log.i("GDTSplash", "SplashADClicked");
        if (splashHost.callback != null) {
            splashHost.callback.onClick();
        } else {
            AdItem.report("gdt", AdItem.AdStatus.CLICKED, splashHost.posId);
        }
    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onADDismissed() {

        Log.i("GDTSplash", "onADDismissed");
        splashHost.close();
    }

    @Override
    public void onADLoaded(long l) {
        Log.i("GDTSplash", "onADLoaded  l = " + l);
        if (splashHost.callback != null) {
            splashHost.callback.setStatus(AdItem.AdStatus.LOADDATA);
        } else {
            // Without a callback, one load is reported as both data received and load success.
            AdItem.report("gdt", AdItem.AdStatus.LOADDATA, splashHost.posId);
            AdItem.report("gdt", AdItem.AdStatus.LOADSUCC, splashHost.posId);
        }
    }

    @Override
    public void onADPresent() {
        Log.i("GDTSplash", "SplashADPresent");
        if (splashHost.callback != null) {
            splashHost.callback.onPresent();
        } else {
            AdItem.report("gdt", AdItem.AdStatus.SHOW, splashHost.posId);
        }
        // The loaded flag is set whether or not a callback exists.
        splashHost.loaded = true;
    }

    @Override
    public void onADExposure() {
        Log.i("GDTSplash", "SplashADExposure");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("GDTSplash", "SplashADTick " + millisUntilFinished + "ms");
        // Seconds are rounded, so 1499 ms shows 1 and 1500 ms shows 2.
        splashHost.skipText.setText(String.format("%d 点击跳过",
                Math.round(millisUntilFinished / 1000f)));
        // Closes when the rounded value is 0 and under half a second remains; e.g. 400 ms gives
        // round(0.4)=0 and 400 % 1000 = 400 < 500, so the host closes, while 600 ms rounds to 1
        // and does not.
        if (Math.round(millisUntilFinished / 1000f) == 0 && millisUntilFinished % 1000 < 500) {
            // 倒计时显示为0时关闭
            Log.d("GDTSplash", "End of countdown!");
            splashHost.close();
        }
    }

    @Override

    public void onNoAD(AdError adError) {
        Log.i("GDTSplash", "LoadSplashADFail, eCode=" + adError.getErrorCode() + ", errorMsg=" + adError.getErrorMsg());
        // The host is closed first; the failure then goes to onLoadError, or to a LOADFAIL report
        // when there is no callback.
        splashHost.close();

        if (splashHost.callback != null) {
            splashHost.callback.onLoadError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
        } else {
            AdItem.report("gdt", AdItem.AdStatus.LOADFAIL, splashHost.posId);
        }
    }

}
