/*
 * A ConstraintLayout that inflates the award button layout into itself and sets the button label
 * once, at construction. The label depends on FeatureSettings.FeatureGate: when the gate is on,
 * the shorter label is shown, otherwise the label that mentions watching a video. The two public
 * short constructors go through the full constructor and pass a mask that picks which arguments
 * take their defaults.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.platform.common.service.feature.FeatureGate;
import app.ui.R;
import app.ui.databinding3.AwardBtnBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AwardBtnView extends ConstraintLayout {
    public AwardBtnBinding binding;

    /**
     * Mask bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
     * example, mask 6 sets both, and mask 4 keeps the given attributes but uses style 0.
     */
    public AwardBtnView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bits of defaultsMask mark the arguments that fall back to their default values
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot set to true, the inflated layout becomes this view's child, so the
        // binding's views are already on screen when the label is set below.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.award_btn_view, this, true);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(…       true\n            )");
        this.binding = (AwardBtnBinding) viewDataBinding;
        if (FeatureGate.isEnabled()) {
            TextView textView = this.binding.btnTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnTv");
            textView.setText("召唤太阳");
            return;
        }
        TextView textView2 = this.binding.btnTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnTv");
        textView2.setText("看视频召唤太阳");
    }

    /**
     * Mask 6 is 2|4, so this constructor always passes null attributes and default style 0.
     */
    public AwardBtnView(Context context) {
        this(context, null, 0, 6);
    }

    /**
     * Mask 4 keeps the caller's attributes and only sets the default style to 0.
     */
    public AwardBtnView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }
}
