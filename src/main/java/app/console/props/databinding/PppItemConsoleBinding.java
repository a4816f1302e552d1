package app.console.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.appproxy.R;

import app.console.props.state.AbsConsoleFragment;

/**
 * Binding of ppp_item_console: one console row, its title and the state its item found.
 */
public abstract class PppItemConsoleBinding extends ViewDataBinding {
    public final View itemContainer;
    public final TextView titleText;
    public final TextView summaryText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public AbsConsoleFragment.ConsoleItem item;

    public PppItemConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemContainer, TextView titleText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    public static PppItemConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (PppItemConsoleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ppp_item_console, root, attachToRoot, component);
    }

    public abstract void setItem(AbsConsoleFragment.ConsoleItem item);
}
