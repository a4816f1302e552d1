/*
 * Lets the host react to pages that BaseWebViewClient reports as loaded, and to link requests.
 */
package app.webview.bridge;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

public interface WebViewCallback {

    void onLinkRequested(Context context, LifecycleOwner adSdkConfig, WebView webView);
    void onPageLoaded(WebView webView, String url);
}
