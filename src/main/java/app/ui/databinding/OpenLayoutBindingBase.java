package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;
import app.ui.databinding2.HeaderViewModel;

/**
 * Base binding for scenes_fragment_landing: the content container, the header container and the
 * included page header.
 */
public abstract class OpenLayoutBindingBase extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final FrameLayout headerLayout;
    public final HeaderViewModel includeHeader;

    public OpenLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, FrameLayout headerLayout, HeaderViewModel includeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.includeHeader = includeHeader;
        if (includeHeader != null) {
            // the included header's rebinds run through this binding
            setContainedBinding(includeHeader);
        }
    }

    /**
     * Inflates scenes_fragment_landing with the shared default component.
     */
    public static OpenLayoutBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OpenLayoutBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.scenes_fragment_landing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
