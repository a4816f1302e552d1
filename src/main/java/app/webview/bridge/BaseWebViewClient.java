/*
 * Tracks whether the main frame of the current navigation failed and reports that when the page
 * finishes. Error callbacks set errorFlag to 1, each navigation request resets it to 0, and
 * onPageFinished passes errorFlag != 0 to notifyPageFinished before handing the page to
 * callback.onPageLoaded. Subclasses override notifyPageFinished to act on the result.
 */
package app.webview.bridge;

import android.annotation.TargetApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class BaseWebViewClient extends WebViewClient {
    public WebViewCallback callback;
    /**
     * 1 after a main-frame error, 0 after a navigation request; read only in onPageFinished.
     */
    public int errorFlag;

    /**
     * Called when a page has finished loading; {@code errFlag} tells whether an error was received for it.
     */
    public void notifyPageFinished(WebView webview, String url, boolean errFlag) {
        // override method
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
        // A failed subresource such as an image leaves errorFlag unchanged, so the page can still
        // count as loaded.
        if (req.isForMainFrame()) {
            super.onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            this.errorFlag = 1;
        }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        this.errorFlag = 1;
    }

    @TargetApi(24)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        this.errorFlag = 0;
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.errorFlag = 0;
        // With a null view or url this returns true, so WebView does not load the URL itself.
        return (view != null && url != null) ? super.shouldOverrideUrlLoading(view, url) : true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view != null && url != null) {

            notifyPageFinished(view, url, this.errorFlag != 0);

            if (this.callback != null) {
                WebViewCallback pageCallback = this.callback;
                pageCallback.onPageLoaded(view, url);
            }
        }

    }

    public BaseWebViewClient(WebViewCallback callback) {
        this.callback = callback;
    }
}
