package app.console.props.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.appproxy.R;

/**
 * Binding of console_list: a console page's title and its list of rows.
 */
public abstract class ConsoleListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView titleText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public CharSequence title;

    public ConsoleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleText = titleText;
    }

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ConsoleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.console_list, root, attachToRoot, component);
    }

    public abstract void setTitle(CharSequence title);
}
