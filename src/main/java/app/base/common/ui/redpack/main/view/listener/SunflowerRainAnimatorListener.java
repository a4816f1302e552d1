package app.base.common.ui.redpack.main.view.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackMainView;

/**
 * While the rain sunflower's animation plays, its still picture is hidden; when it ends the still
 * picture comes back.
 */
public final class SunflowerRainAnimatorListener extends AnimatorListenerAdapter {
    public final RedPackMainView view;

    public SunflowerRainAnimatorListener(RedPackMainView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        RedPackMainView.getBinding(this.view).iconImage.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RedPackMainView.getBinding(this.view).iconImage.setVisibility(View.VISIBLE);
    }
}
