/*
 * Cancels any page load whose SSL certificate check fails; every other callback keeps
 * WebViewClient's default behaviour.
 */
package com.selnoVio.draw;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SslTolerantWebViewClient extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时不继续加载
        handler.cancel();
    }
}
