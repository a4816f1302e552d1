package com.pipe.sense.ext.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.R;

import app.webview.bridge.WebViewController;

/**
 * Binding of pi_layout_web: the views are looked up by id; the view model is only held.
 */
public class PiLayoutWebBindingImpl extends PiLayoutWebBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.reloadButton, 2);
    }

    public PiLayoutWebBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private PiLayoutWebBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (WebView) objs[1], (View) objs[2]);
        ((View) objs[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setViewModel(WebViewController viewModel) {
        this.viewModel = viewModel;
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
