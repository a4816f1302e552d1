package com.pipe.sense.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.R;

import app.webview.bridge.WebViewController;

/**
 * Binding of pi_layout_web: the web view, its reload button and the page's view model.
 */
public abstract class PiLayoutWebBinding extends ViewDataBinding {
    public final WebView webView;
    public final View reloadButton;
    public WebViewController viewModel;

    public PiLayoutWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, View reloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.reloadButton = reloadButton;
    }

    public static PiLayoutWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PiLayoutWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pi_layout_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(WebViewController viewModel);
}
