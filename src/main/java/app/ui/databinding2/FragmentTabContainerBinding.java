package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

/**
 * Base binding for open_fragment_tab_container: the tab's content container and the loading layer
 * (progress bar and text) over it.
 */
public abstract class FragmentTabContainerBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final LinearLayout loadingLayout;
    public final ProgressBar loadingPb;
    public final TextView loadingTv;

    public FragmentTabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, LinearLayout loadingLayout, ProgressBar loadingPb, TextView loadingTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.loadingPb = loadingPb;
        this.loadingTv = loadingTv;
    }

    /**
     * Inflates open_fragment_tab_container with the shared default component.
     */
    public static FragmentTabContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentTabContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_fragment_tab_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
