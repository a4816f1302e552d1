package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

/**
 * Base binding for open_dialog_web: the root layout and its title bar.
 */
public abstract class ToolbarContainerBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Toolbar titleBar;

    public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, Toolbar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
    }

    /**
     * Inflates open_dialog_web with the shared default component.
     */
    public static ToolbarContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ToolbarContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_dialog_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
