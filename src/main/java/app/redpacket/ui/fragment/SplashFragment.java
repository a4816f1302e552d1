package app.redpacket.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.SplashBinding;

import app.init.lifecycle.BaseBindingFragment;

import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

public final class SplashFragment extends BaseBindingFragment {

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        ooO0O0OO.o00oo0OO(inflater, "inflater");
        // Not attached here: the container only supplies layout params, and the caller attaches
        // the returned root.
        SplashBinding splashBinding = SplashBinding.inflate(inflater, container, false);
        ooO0O0OO.O00O000(splashBinding, "FragmentMainSplashBindin…flater, container, false)");
        return splashBinding;
    }
}
