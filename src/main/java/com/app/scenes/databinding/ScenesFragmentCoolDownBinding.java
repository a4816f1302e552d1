package com.app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;
import app.ui.databinding2.HeaderViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for scenes_fragment_cool_down: the included page header, the cooling animation and
 * the temperature text.
 */
public abstract class ScenesFragmentCoolDownBinding extends ViewDataBinding {
    public final HeaderViewModel headerLayout;
    public final LottieAnimationView coolDownLottie;
    public final TextView coolDownTemperatureTv;

    public ScenesFragmentCoolDownBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderViewModel headerLayout, LottieAnimationView coolDownLottie, TextView coolDownTemperatureTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.coolDownLottie = coolDownLottie;
        this.coolDownTemperatureTv = coolDownTemperatureTv;
        if (headerLayout != null) {
            // the included header's rebinds run through this binding
            setContainedBinding(headerLayout);
        }
    }

    /**
     * Inflates scenes_fragment_cool_down with the shared default component.
     */
    public static ScenesFragmentCoolDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ScenesFragmentCoolDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scenes_fragment_cool_down, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
