/*
 * Abstract binding for the ad dialog layout. It holds four view references and offers inflate,
 * which builds the concrete binding through the default component.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

public abstract class DialogAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final FrameLayout closeContainer;
    public final ProgressBar loadingBar;
    public final View divider;

    /**
     * Stores the views that the concrete binding extracted from its mapped array.
     */
    public DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, FrameLayout closeContainer, ProgressBar loadingBar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.closeContainer = closeContainer;
        this.loadingBar = loadingBar;
        this.divider = divider;
    }

    public static DialogAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast relies on inflateInternal returning the binding class generated for
        // open_dialog_ad. With attachToRoot false, root only supplies layout parameters; with
        // true, the inflated view is added to it.
        return (DialogAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_dialog_ad, root, attachToRoot, component);
    }
}
