package com.mc.cpyr.lib_common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.main.game.common.widget.anim.AnimatorCallback;

/**
 * Flies coins from one view to another inside a container: each coin is a small gold disc added to
 * the container, moved from the centre of the first view to the centre of the second (or to the
 * container's top when there is none) and removed; the callback follows the whole flight.
 */
public final class FlyCoinAnimator {
    public static final FlyCoinAnimator INSTANCE = new FlyCoinAnimator();

    private FlyCoinAnimator() {
    }

    public final void fly(ViewGroup container, View from, View to, int count, AnimatorCallback callback) {
        int size = (int) (24 * container.getResources().getDisplayMetrics().density);
        float[] start = centreIn(container, from);
        float[] end = to != null ? centreIn(container, to) : new float[]{container.getWidth() / 2f, 0f};
        List<Animator> flights = new ArrayList<>();
        List<View> coins = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageView coin = new ImageView(container.getContext());
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(Color.parseColor("#FFC107"));
            coin.setImageDrawable(disc);
            container.addView(coin, new ViewGroup.LayoutParams(size, size));
            coin.setX(start[0] - size / 2f);
            coin.setY(start[1] - size / 2f);
            coins.add(coin);
            AnimatorSet flight = new AnimatorSet();
            flight.playTogether(ObjectAnimator.ofFloat(coin, View.X, end[0] - size / 2f),
                    ObjectAnimator.ofFloat(coin, View.Y, end[1] - size / 2f));
            flight.setStartDelay(i * 80L);
            flight.setDuration(500L);
            flights.add(flight);
        }
        AnimatorSet all = new AnimatorSet();
        all.playTogether(flights);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                callback.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (View coin : coins) {
                    container.removeView(coin);
                }
                callback.onProgress(1f);
                callback.onAnimationEnd(animation);
            }
        });
        all.start();
    }

    private static float[] centreIn(ViewGroup container, View view) {
        int[] containerAt = new int[2];
        int[] viewAt = new int[2];
        container.getLocationInWindow(containerAt);
        view.getLocationInWindow(viewAt);
        return new float[]{viewAt[0] - containerAt[0] + view.getWidth() / 2f,
                viewAt[1] - containerAt[1] + view.getHeight() / 2f};
    }
}
