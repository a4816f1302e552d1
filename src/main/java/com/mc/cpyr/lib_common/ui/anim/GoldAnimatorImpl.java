package com.mc.cpyr.lib_common.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the count as a value animation: each frame's amount goes to the block; the animation ends with its owner.
 */
public final class GoldAnimatorImpl implements GoldAnimator {

    public final LifecycleOwner owner;

    public final Function1<Float, Unit> block;

    public GoldAnimatorImpl(LifecycleOwner owner, Function1<Float, Unit> block) {
        this.owner = owner;
        this.block = block;
    }

    @Override
    public void animate(TextView view, long duration, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> block.invoke((Float) a.getAnimatedValue()));
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator.cancel();
            }
        };
        owner.getLifecycle().addObserver(observer);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                owner.getLifecycle().removeObserver(observer);
            }
        });
        animator.start();
    }
}
