/*
 * Abstract binding for the welcome confirmation layout. It exposes confirm and cancel buttons, a
 * Barrier, and title and description text views. inflate builds the concrete binding through the
 * default data-binding component.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

public abstract class WelcomeConfirmBinding extends ViewDataBinding {
    public final Button confirmButton;
    /**
     * A ConstraintLayout Barrier is a virtual helper that positions views against the buttons; it
     * draws nothing itself.
     */
    public final Barrier buttonBarrier;
    public final Button cancelButton;
    public final TextView titleText;
    public final TextView descText;

    public WelcomeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Barrier buttonBarrier, Button cancelButton, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.buttonBarrier = buttonBarrier;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.descText = descText;
    }

    public static WelcomeConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast assumes open__layout_welcome1_confirm generates a subclass of this type.
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return (WelcomeConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open__layout_welcome1_confirm, root, attachToRoot, component);
    }
}
