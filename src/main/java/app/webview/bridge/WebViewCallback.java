package app.webview.bridge;

import android.content.Context;
import android.webkit.WebView;

import CacheModule.CacheHolder.AdSdkConfig;

public interface WebViewCallback {

    void onLinkRequested(Context context, AdSdkConfig adSdkConfig, WebView webView);
    /**
     * Called by BaseWebViewClient after notifyPageFinished, only when both view and url are
     * non-null.
     */
    void onPageLoaded(WebView webView, String url);
}
