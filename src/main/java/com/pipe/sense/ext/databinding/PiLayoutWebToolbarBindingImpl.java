package com.pipe.sense.ext.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of pi_layout_web_toolbar: the root is the title bar; nothing is bound.
 */
public class PiLayoutWebToolbarBindingImpl extends PiLayoutWebToolbarBinding {

    public PiLayoutWebToolbarBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private PiLayoutWebToolbarBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (Toolbar) objs[0]);
        this.titleBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
