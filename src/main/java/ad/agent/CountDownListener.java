/*
 * Ties a TTCountDownView timer to a SplashAdController: the start is only logged, and when the
 * countdown ends the controller's static finishAd is called for this host with true.
 */
package ad.agent;

import android.util.Log;

import com.norneVio.HeadlineNativeAD.TTCountDownView;

/**
 * TTCountDownView回调监听器
 */
public class CountDownListener implements TTCountDownView.CountDownTimerListener {

    /**
     * Supplies both the log tag and the target passed to finishAd.
     */
    public final SplashAdController countDownHost;

    public CountDownListener(SplashAdController host) {

        this.countDownHost = host;
    }

    @Override
    public void onCountDownStart() {
        Log.d(countDownHost.tag, "Start time Count");
    }

    /**
     * 倒计时时间到达回调
     */
    @Override
    public void onCountDownFinish() {
        Log.d(countDownHost.tag, "Countdown time finish");
        SplashAdController.finishAd(countDownHost, true);
    }
}
