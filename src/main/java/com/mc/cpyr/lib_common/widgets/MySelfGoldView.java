/*
 * Shows the user's gold balance with a title, both texts colored from the tv_color attribute.
 * setGoldNum adds gold to the MoneyManager balance. When a lifecycle owner can be found in the
 * view tree, it first starts a one-second count animation on the gold text from the old balance to
 * the new one, capped at the balance limit. The animation is tied to that owner through
 * GoldAnimatorImpl, and GoldUpdateBlock receives the owner, this view and the added amount.
 */
package com.mc.cpyr.lib_common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.lib_common.R;
import app.bank.money.component.MoneyManager;
import com.mc.cpyr.lib_common.ui.anim.GoldAnimator;
import com.mc.cpyr.lib_common.ui.anim.GoldAnimatorImpl;
import app.base.core.lib.util.log.AppLogger;

public final class MySelfGoldView extends ConstraintLayout {
    public int color;
    public AppCompatTextView myselfGold;
    public AppCompatTextView myselfTitle;

    public MySelfGoldView(Context context) {
        this(context, null, 0, 6);
    }

    public MySelfGoldView(Context context, AttributeSet arrts) {
        this(context, arrts, 0, 4);
    }

    // defaultsMask bit 2 drops the attrs, bit 4 resets defStyleAttr to 0
    public MySelfGoldView(Context context, AttributeSet arrts, int defStyleAttr, int defaultsMask) {
        // With attrs dropped by the mask, the color attribute below reads as 0.
        super(context, (defaultsMask & 2) != 0 ? null : arrts, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        View view = View.inflate(context, R.layout.libcommon_view_myself_gold, this);
        View findViewById = view.findViewById(R.id.myself_tv);
        this.myselfTitle = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.myself_gold_tv);
        this.myselfGold = (AppCompatTextView) findViewById2;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((defaultsMask & 2) != 0 ? null : arrts, R.styleable.MySelfGoldView);
        // A missing attribute yields 0, a fully transparent color, so both texts would be
        // invisible.
        this.color = obtainStyledAttributes.getColor(R.styleable.MySelfGoldView_tv_color, 0);
        obtainStyledAttributes.recycle();
        this.myselfTitle.setTextColor(this.color);
        this.myselfGold.setTextColor(this.color);
    }

    private final AppLogger.ScopedLogger getLog() {
        // Each call builds a new scoped logger tagged with the simple class name.
        return AppLogger.scoped(MySelfGoldView.class.getSimpleName());
    }

    public final void setGoldNum(float num) {
        // walk up the view tree until a lifecycle owner is found
        LifecycleOwner findViewTreeLifecycleOwner = (LifecycleOwner) getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
        // The view's own tag is checked first; the loop then climbs the parents and stops at the
        // first one carrying an owner, or when the parent is not a View, as at the root.
        if (findViewTreeLifecycleOwner == null) {
            View view = this;
            while (true) {
                ViewParent parent = view.getParent();
                if (findViewTreeLifecycleOwner != null || !(parent instanceof View)) {
                    break;
                }
                view = (View) parent;
                findViewTreeLifecycleOwner = (LifecycleOwner) view.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
            }
        }
        // Without an owner nothing is animated, but the gold is still added below.
        if (findViewTreeLifecycleOwner != null) {
            GoldUpdateBlock block = new GoldUpdateBlock(findViewTreeLifecycleOwner, this, num);
            GoldAnimator goldAnimator = new GoldAnimatorImpl(findViewTreeLifecycleOwner, block);
            // Reads the balance before addMoney below, so the count runs from old to new; for
            // example, 120 plus 30 animates 120 to 150; like the balance, it stops at the limit.
            float money = MoneyManager.getInstance().getMoney();
            goldAnimator.animate(this.myselfGold, 1000L, money, Math.min(money + num, MoneyManager.getInstance().component.limitMoney));
        }
        // Runs in both cases, after the animation's start value was read.
        MoneyManager.getInstance().addMoney(num);
    }

    public final int getColor() {
        return this.color;
    }

    public final AppCompatTextView getMyselfGold() {
        return this.myselfGold;
    }

    public final AppCompatTextView getMyselfTitle() {
        return this.myselfTitle;
    }

    /**
     * Only stores the value; the text colors applied in the constructor stay as they were.
     */
    public final void setColor(int color) {
        this.color = color;
    }

    public final void setMyselfGold(AppCompatTextView appCompatTextView) {
        this.myselfGold = appCompatTextView;
    }

    public final void setMyselfTitle(AppCompatTextView appCompatTextView) {
        this.myselfTitle = appCompatTextView;
    }
}
