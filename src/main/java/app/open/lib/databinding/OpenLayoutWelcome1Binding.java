package app.open.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.open.R;
import app.welcome.permission.WelcomeViewMode;

/**
 * Base binding for open__layout_welcome1, the agreement dialog: title and hint bound to the view
 * model, the permission list, and the agree and close buttons.
 */
public abstract class OpenLayoutWelcome1Binding extends ViewDataBinding {
    public final Button confirmButton;
    public final Button cancelButton;
    public final TextView text1;
    public final TextView text2;
    public final RecyclerView list;

    public WelcomeViewMode viewModel;

    public OpenLayoutWelcome1Binding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Button cancelButton, TextView text1, TextView text2, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.text1 = text1;
        this.text2 = text2;
        this.list = list;
    }

    public static OpenLayoutWelcome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (OpenLayoutWelcome1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.open__layout_welcome1, root, attachToRoot, component);
    }

    public abstract void setViewModel(WelcomeViewMode viewModel);
}
