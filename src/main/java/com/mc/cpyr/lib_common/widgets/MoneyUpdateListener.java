package com.mc.cpyr.lib_common.widgets;

import android.animation.ValueAnimator;

/**
 * Moves the cash-out progress along with its count-up animation.
 */
public final class MoneyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CashProgressLayout layout;

    public MoneyUpdateListener(CashProgressLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layout.mProgress.set((Integer) animation.getAnimatedValue());
    }
}
