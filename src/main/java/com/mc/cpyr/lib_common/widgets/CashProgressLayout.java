/*
 * Shows a cash withdrawal progress bar through a data-binding layout, with this view as the
 * binding's owner and the observable fields as its state. The constructor inflates the layout,
 * registers the view as owner and takes the display mode from the XML mode attribute. setMMoney
 * stores the amount, sets the progress and runs a one-second animation from 0 to that amount whose
 * updates go to MoneyUpdateListener. setMMax builds the remaining-amount hint from the stored
 * amount, so it should be called after setMMoney.
 */
package com.mc.cpyr.lib_common.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import app.bank.money.component.MoneyManager;
import com.mc.cpyr.lib_common.databinding.DialogBinding;

public final class CashProgressLayout extends RelativeLayout {
    public ValueAnimator animator;
    public DialogBinding binding;
    //当前金额
    public float money;
    //最大值
    public int max = 100;
    //当前进度值
    public ObservableField<Integer> mProgress = new ObservableField<>(0);
    //格式化后的提现提示
    public ObservableField<String> sMAX = new ObservableField<>();
    //最大进度
    public ObservableField<Integer> mMaxProgress = new ObservableField<>(0);
    //显示模式
    public ObservableField<Integer> mMode = new ObservableField<>(0);


    public CashProgressLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Attaches the inflated layout to this view; the result is cast to DialogBinding so that
        // setOwner can be called on it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.libcommon_layout_cash_progress, this, true);
        this.binding = (DialogBinding) inflate;

        // Gives the layout's binding expressions this view as their owner object.
        binding.setOwner(this);

        TypedArray obtainStyledAttributes = null;
        // A failed attribute read is printed and leaves the mode at 0; the finally block recycles
        // the array in either case.
        try {
            obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CashProgressLayout);
            mMode.set(obtainStyledAttributes.getInt(R.styleable.CashProgressLayout_mode, 0));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (obtainStyledAttributes != null) {
                obtainStyledAttributes.recycle();
            }
        }

    }

    public CashProgressLayout(Context context) {
        this(context, null);
    }

    public final int getMMax() {
        return this.max;
    }

    public final ObservableField<Integer> getMMaxProgress() {
        return this.mMaxProgress;
    }

    public final ObservableField<Integer> getMMode() {
        return this.mMode;
    }

    public final float getMMoney() {
        return this.money;
    }

    public final ObservableField<Integer> getMProgress() {
        return this.mProgress;
    }

    public final ObservableField<String> getSMAX() {
        return this.sMAX;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public final void setMMax(int money) {
        // Example: money 12.5 and setMMax(50) give the hint for 37.5 remaining and a max progress
        // of 20; the max field and getMMax are not changed here.
        this.sMAX.set("还差" + MoneyManager.getInstance().formatMoney(money - this.money) + "元提现");
        this.mMaxProgress.set(money - 30);
    }

    public final void setMMaxProgress(ObservableField<Integer> observableField) {
        this.mMaxProgress = observableField;
    }

    public final void setMMode(ObservableField<Integer> observableField) {
        this.mMode = observableField;
    }

    public final void setMMoney(float f) {
        this.money = f;
        // Progress jumps straight to the truncated amount, so 12.9 shows 12.
        this.mProgress.set((int) f);
        int target = (int) f;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Ending the previous animation stops its updates before a new one starts, so two
            // animations never feed the listener at once.
            valueAnimator.end();
        }
        // Amounts below 1 truncate to 0 or less and get no animation.
        if (target > 0) {
            ValueAnimator ofInt = ValueAnimator.ofInt(0, target);
            this.animator = ofInt;
            if (ofInt != null) {
                ofInt.setDuration(1000L);
                ofInt.setInterpolator(new DecelerateInterpolator());
                ofInt.setRepeatCount(0);
                ofInt.addUpdateListener(new MoneyUpdateListener(this));
                ofInt.start();
            }
        }
    }

    public final void setMProgress(ObservableField<Integer> observableField) {
        this.mProgress = observableField;
    }

    public final void setSMAX(ObservableField<String> observableField) {
        this.sMAX = observableField;
    }
}
