package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

/**
 * Base binding for open_include_header, the page header: its layout and the toolbar in it. The
 * binding of the page that includes it runs its rebinds.
 */
public abstract class HeaderViewModel extends ViewDataBinding {
    public final FrameLayout headerLayout;
    public final Toolbar toolbar;

    public HeaderViewModel(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout headerLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates open_include_header with the shared default component.
     */
    public static HeaderViewModel inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HeaderViewModel) ViewDataBinding.inflateInternal(inflater, R.layout.open_include_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
