/*
 * Fragment whose createBinding inflates the splash layout into a SplashBinding without attaching
 * it to the container, and returns that binding to the base fragment.
 */
package app.redpacket.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.SplashBinding;

import app.init.lifecycle.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends BaseBindingFragment {

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SplashBinding splashBinding = SplashBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(splashBinding, "FragmentMainSplashBindin…flater, container, false)");
        return splashBinding;
    }
}
