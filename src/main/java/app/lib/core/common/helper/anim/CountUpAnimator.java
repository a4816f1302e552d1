package app.lib.core.common.helper.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bank.money.component.MoneyManager;
import app.dialog.data.model.RedPacketAmount;
import kotlin.jvm.functions.Function1;

/**
 * Counts an amount up: each frame is formatted by MoneyManager and posted to a LiveData that the
 * binder observes (it writes the text). The animation ends with the owner's destruction.
 */
public final class CountUpAnimator implements AmountAnimator {
    public final LifecycleOwner owner;
    public final MutableLiveData<RedPacketAmount> amount = new MutableLiveData<>();

    public CountUpAnimator(LifecycleOwner owner, Function1<? super LiveData<RedPacketAmount>, ?> binder) {
        this.owner = owner;
        binder.invoke(amount);
    }

    @Override
    public void animate(View view, long duration, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> amount.setValue(
                new RedPacketAmount(MoneyManager.getInstance().formatMoney((Float) a.getAnimatedValue()))));
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator.cancel();
            }
        };
        owner.getLifecycle().addObserver(observer);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                owner.getLifecycle().removeObserver(observer);
            }
        });
        animator.start();
    }
}
