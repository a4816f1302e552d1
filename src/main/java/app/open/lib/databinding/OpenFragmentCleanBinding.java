package app.open.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

/**
 * Base binding for open_fragment_clean, a single FrameLayout that holds the clean steps.
 */
public abstract class OpenFragmentCleanBinding extends ViewDataBinding {
    public final FrameLayout root;

    public OpenFragmentCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    /**
     * Inflates open_fragment_clean with the shared default component.
     */
    public static OpenFragmentCleanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OpenFragmentCleanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_fragment_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
