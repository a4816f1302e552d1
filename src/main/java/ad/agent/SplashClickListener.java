/*
 * Treats any click on its view as the end of the splash. It passes isAdShowing as the success
 * flag, so clicking after the ad has stopped showing reports a failure.
 */
package ad.agent;

import android.view.View;

/*
开屏广告点击监听
 */
public class SplashClickListener implements View.OnClickListener {
    public final SplashAdController controller;

    public void onClick(View view) {
        SplashAdController.finishAd(controller, controller.isAdShowing);
    }

    public SplashClickListener(SplashAdController splashAdController) {
        this.controller = splashAdController;
    }
}
