package com.pipe.sense.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.R;

/**
 * Binding of pi_layout_web_toolbar: the web page's title bar.
 */
public abstract class PiLayoutWebToolbarBinding extends ViewDataBinding {
    public final Toolbar titleBar;

    public PiLayoutWebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    public static PiLayoutWebToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PiLayoutWebToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pi_layout_web_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
