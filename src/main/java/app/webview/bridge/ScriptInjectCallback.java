/*
 * Receives the result of the script WebChromeHandler evaluates and logs a fixed message followed
 * by the controller's errorState store; the evaluated value is ignored.
 */
package app.webview.bridge;

import android.webkit.ValueCallback;

import com.core.common.base.log.impl.AppLogger;
import app.common.util.text.StringUtils;

/**
 * Logs once the script injected into the WebView has been evaluated.
 */
public final class ScriptInjectCallback<T> implements ValueCallback {
    public final WebViewController controller;

    @Override
    public void onReceiveValue(Object value) {
        AppLogger.log(StringUtils.newBuilder("inject extJs to web, ").append(this.controller.errorState).toString());
    }

    public ScriptInjectCallback(WebViewController controller) {
        this.controller = controller;
    }
}
