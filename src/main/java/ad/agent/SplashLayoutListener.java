/*
 * On the container's first global layout, shows the GDT splash in the controller's container and
 * starts its automatic close timer.
 */
package ad.agent;

import android.view.ViewTreeObserver;

import com.qq.e.ads.splash.SplashAD;

public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashAdController2 controller;
    public final SplashAD splashAd;

    public SplashLayoutListener(SplashAdController2 controller, SplashAD splashAd) {
        this.controller = controller;
        this.splashAd = splashAd;
    }

    @Override
    public void onGlobalLayout() {
        splashAd.showAd(this.controller.container);
        // The ad closes itself 6000 ms (6 s) after being shown, unless it is closed earlier.
        this.controller.handler.postDelayed(this.controller.closeTask, 6000L);
        // Removing itself makes this run once; otherwise each later layout pass would show the ad
        // again and post another close task.
        this.controller.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
