/*
 * ARouter provider that maps an interrupt key to the WebViewCallback that WebFragment's clients
 * use.
 */
package com.tz.gg.pipe.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.webview.bridge.WebViewCallback;

public interface WebViewInterruptServer extends IProvider {
    WebViewCallback getInterruptState(String interruptKey);
}
