package app.securitycheck.ui;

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
 * Base binding for scenes_fragment_security_check: the included page header, the scan animation,
 * the percent and the count texts.
 */
public abstract class SecurityCheckBinding extends ViewDataBinding {
    public final HeaderViewModel headerLayout;
    public final LottieAnimationView securityCheckLottie;
    public final TextView securityCheckPercentTv;
    public final TextView securityCheckCountTv;

    public SecurityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderViewModel headerLayout, LottieAnimationView securityCheckLottie, TextView securityCheckPercentTv, TextView securityCheckCountTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.securityCheckLottie = securityCheckLottie;
        this.securityCheckPercentTv = securityCheckPercentTv;
        this.securityCheckCountTv = securityCheckCountTv;
        if (headerLayout != null) {
            // the included header's rebinds run through this binding
            setContainedBinding(headerLayout);
        }
    }

    /**
     * Inflates scenes_fragment_security_check with the shared default component.
     */
    public static SecurityCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SecurityCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scenes_fragment_security_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
