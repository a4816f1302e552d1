package app.base.common.ui.redpack.main.view.listener;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackMainView;

/**
 * A tap on the card in rainy weather plays the rain sunflower's animation once, unless it is playing.
 */
public final class SunflowerRainClickListener implements View.OnClickListener {
    public final RedPackMainView view;

    public SunflowerRainClickListener(RedPackMainView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LottieAnimationView rainClick = RedPackMainView.getBinding(this.view).lottieBurst;
        if (rainClick.isAnimating()) {
            return;
        }
        rainClick.playAnimation();
    }
}
