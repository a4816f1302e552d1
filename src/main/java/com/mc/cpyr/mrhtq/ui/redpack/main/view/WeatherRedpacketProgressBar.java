/*
 * A progress bar that shows how far a current amount has come toward a maximum amount.
 * setCurrentNum turns the amount into a percentage and a remaining amount, and writes four
 * formatted strings into the bound AdLoadError model, which the layout reads through data binding.
 * The fill width is not set there. It is worked out in onLayout from perNum and the percent
 * container's width, so a new value only shows on the next layout pass. The binding is inflated in
 * the constructor and must exist before onLayout, setCurrentNum or setShowCurrentMoney runs, or
 * those methods throw.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.util.text.StringUtils;
import app.init.lifecycle.AppComponentHolder;
import com.weather.app.model.redpack.AdLoadError;
import app.ui.R;
import com.weather.app.ui.module.databinding.WeatherRedpacketProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherRedpacketProgressBar extends ConstraintLayout {
    /**
     * The last amount passed to setCurrentNum. It is stored after the text has been updated.
     */
    public float currentNum;
    /**
     * The model the layout reads its text from. The constructor binds this initial instance.
     */
    public AdLoadError data = new AdLoadError();
    /**
     * The remaining amount, maxNum minus the current amount. It turns negative when the current
     * amount is above maxNum.
     */
    public float leftNum;
    public float limitNum;
    public WeatherRedpacketProgressBinding mBinding;
    /**
     * The target amount. Percentages and remaining amounts are measured against it.
     */
    public float maxNum = 88.0f;
    /**
     * The fill percentage on a 0 to 100 scale, which onLayout divides by 100.
     */
    public float perNum;

    public WeatherRedpacketProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Both fields are set again here, before the binding is inflated, so every constructor
        // path starts from these values.
        this.showCurrentMoney = true;
        this.limitNum = 82.0f;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.weather_redpacket_progress, this, true);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(…acket_progress,this,true)");
        WeatherRedpacketProgressBinding weatherRedpacketProgressBinding = (WeatherRedpacketProgressBinding) viewDataBinding;
        this.mBinding = weatherRedpacketProgressBinding;
        AdLoadError mrhtqWeatherRedpacketProgressModel = this.data;
        // The binding keeps this instance. A later setData swaps the field but does not rebind the
        // layout.
        weatherRedpacketProgressBinding.setData(mrhtqWeatherRedpacketProgressModel);
    }

    /**
     * Resizes the fill image after every layout pass, because the percent container's width is
     * only known once layout has run.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        WeatherRedpacketProgressBinding weatherRedpacketProgressBinding = this.mBinding;
        if (weatherRedpacketProgressBinding != null) {
            ViewGroup percentLayout = weatherRedpacketProgressBinding.clWeatherRedpacketPercent;
            Intrinsics.checkNotNullExpressionValue(percentLayout, "mBinding.clWeatherRedpacketPercent");
            int width = percentLayout.getWidth();
            Resources resources = AppComponentHolder.getApplication().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "AppMod.app.resources");
            // Track width minus 6dp of padding
            int availableWidth = width - ((int) ((resources.getDisplayMetrics().density * ((float) 6)) + 0.5f));
            WeatherRedpacketProgressBinding binding2 = this.mBinding;
            if (binding2 != null) {
                ImageView progressView = binding2.ivWeatherRedpacketProgress;
                Intrinsics.checkNotNullExpressionValue(progressView, "mBinding.ivWeatherRedpacketProgress");
                ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "mBinding.ivWeatherRedpacketProgress.layoutParams");
                float percent = this.perNum;
                float ratio = percent / ((float) 100);
                // Any non-zero progress up to 5% is drawn at a minimum of 5% of the track
                if (ratio == 0.0f) {
                    layoutParams.width = (int) percent;
                } else if (0.0f <= ratio && ratio <= 0.05f) {
                    layoutParams.width = (int) (availableWidth * 0.05d);
                } else {
                    layoutParams.width = (int) (((float) availableWidth) * ratio);
                }
                WeatherRedpacketProgressBinding binding3 = this.mBinding;
                if (binding3 != null) {
                    ImageView progressView2 = binding3.ivWeatherRedpacketProgress;
                    Intrinsics.checkNotNullExpressionValue(progressView2, "mBinding.ivWeatherRedpacketProgress");
                    // The params object is set again so the view picks up the new width.
                    progressView2.setLayoutParams(layoutParams);
                    return;
                }
                // The Kotlin intrinsic throws here, so the throw null that follows never runs.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public WeatherRedpacketProgressBar(Context context) {
        this(context, null);
    }

    public final float getCurrentNum() {
        return this.currentNum;
    }

    public final AdLoadError getData() {
        return this.data;
    }

    public final float getLeftNum() {
        return this.leftNum;
    }

    public final float getLimitNum() {
        return this.limitNum;
    }

    public final float getMaxNum() {
        return this.maxNum;
    }

    public final float getPerNum() {
        return this.perNum;
    }

    public final boolean getShowCurrentMoney() {
        return this.showCurrentMoney;
    }

    /**
     * Recomputes every derived value from num. For example, with maxNum 88, num 44 gives perNum 50
     * and leftNum 44. A num of 0 gives perNum 0, and any num above maxNum gives perNum 100.
     */
    public final void setCurrentNum(float num) {
        float percent;
        if (num == 0.0f || num > this.maxNum) {
            percent = num == 0.0f ? 0.0f : 100.0f;
        } else {
            percent = (num / this.maxNum) * ((float) 100);
        }
        this.perNum = percent;
        float maxNum2 = this.maxNum - num;
        this.leftNum = maxNum2;
        // The amounts are formatted through StringUtils.formatNumber with the argument 2, and
        // the Chinese text is wrapped around them.
        String formatNumber = new StringBuilder("当前").append(StringUtils.formatNumber(num, 2)).append('元').toString();
        String formatMaxNumber = StringUtils.formatNumber(this.maxNum, 2) + "元";
        String formatPerNumber = StringUtils.formatNumber(this.perNum, 2) + "%";
        String formatLeftNumber = new StringBuilder("还差").append(StringUtils.formatNumber(this.leftNum, 2)).append("元就能提现啦").toString();
        // Each string goes into its matching holder on the current data object, through that
        // holder's set method.
        AdLoadError mrhtqWeatherRedpacketProgressModel = this.data;
        mrhtqWeatherRedpacketProgressModel.currentNumText.set(formatNumber);
        AdLoadError mrhtqWeatherRedpacketProgressModel2 = this.data;
        mrhtqWeatherRedpacketProgressModel2.perNumText.set(formatPerNumber);
        AdLoadError mrhtqWeatherRedpacketProgressModel3 = this.data;
        mrhtqWeatherRedpacketProgressModel3.leftNumText.set(formatLeftNumber);
        AdLoadError mrhtqWeatherRedpacketProgressModel4 = this.data;
        mrhtqWeatherRedpacketProgressModel4.maxNumText.set(formatMaxNumber);
        this.currentNum = num;
    }

    /**
     * Only replaces the field. Later setCurrentNum calls write into the new object, while the
     * binding still holds the one set in the constructor.
     */
    public final void setData(AdLoadError mrhtqWeatherRedpacketProgressModel) {
        Intrinsics.checkNotNullParameter(mrhtqWeatherRedpacketProgressModel, "<set-?>");
        this.data = mrhtqWeatherRedpacketProgressModel;
    }

    public final void setLeftNum(float leftNum) {
        this.leftNum = leftNum;
    }

    public final void setLimitNum(float limitNum) {
        this.limitNum = limitNum;
    }

    public final void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * Setting perNum directly skips the text update. The new value only changes the fill width at
     * the next onLayout.
     */
    public final void setPerNum(float perNum) {
        this.perNum = perNum;
    }

    /**
     * Passing false hides the current-amount text with INVISIBLE (4), which keeps its space in the
     * layout. Passing true only records the flag and never makes the text visible again.
     */
    public final void setShowCurrentMoney(boolean showCurrentMoney) {
        if (!showCurrentMoney) {
            WeatherRedpacketProgressBinding weatherRedpacketProgressBinding = this.mBinding;
            if (weatherRedpacketProgressBinding != null) {
                TextView textView = weatherRedpacketProgressBinding.tvWeatherRedpacketProgressCurNum;
                Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvWeatherRedpacketProgressCurNum");
                textView.setVisibility(View.INVISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        this.showCurrentMoney = showCurrentMoney;
    }

    /**
     * A field initializer runs before the constructor body, so this value is set before the
     * constructor assigns it again.
     */
    public boolean showCurrentMoney = true;
}
