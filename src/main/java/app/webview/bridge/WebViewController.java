/*
 * A ViewModel that holds WebView state in CacheStore holders and supplies two WebViewClient
 * variants that write into it. WebChromeHandler updates progressState, and both clients update
 * pageFinishedState through notifyPageFinished. CallbackWebViewClient keeps only http and https
 * links inside the WebView, while DeepLinkWebViewClient tries to open other schemes as external
 * VIEW intents. fileChooserCallback and fileChooserRequestCode carry WebChromeHandler's
 * image-picker request.
 */
package app.webview.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.List;

import CacheModule.CacheHolder.CacheStore;

import app.init.lifecycle.AppComponentHolder;
import app.result.state.Outcome;
import app.webview.browser.client.DeepLinkHandler;

import kotlin.collections.CollectionsKt;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModel;

import kotlin.text.StringsKt;

public final class WebViewController extends ViewModel {

    public final CacheStore<Outcome<Boolean>> pageFinishedState;
    public final CacheStore<Outcome<Integer>> progressState;
    public final CacheStore<Outcome<String>> errorState;
    /** The page's starting URL, which the reload button loads again. */
    public final CacheStore<Outcome<String>> urlState = new CacheStore<>();
    /**
     * Set by WebChromeHandler when a chooser opens; cleared if the chooser fails to start.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Passed to startActivityForResult, so a result handler must compare against this value.
     */
    public final int fileChooserRequestCode;

    /**
     * Compared with the lower-cased scheme in CallbackWebViewClient.
     */
    public final List<String> allowedSchemes;

    public WebViewController() {
        this.fileChooserRequestCode = 36865;
        this.pageFinishedState = new CacheStore<>(new Outcome.Success<>(true));
        // progress and error start as Failure until WebChromeHandler reports progress.
        this.progressState = new CacheStore<>(new Outcome.Failure<>("error", null));
        this.errorState = new CacheStore<>(new Outcome.Failure<>("error", null));
        this.allowedSchemes = CollectionsKt.listOf(new String[]{"http", "https"});
    }


    public final class CallbackWebViewClient extends BaseWebViewClient {
        public CallbackWebViewClient(WebViewCallback callback) {
            super(callback);
        }

        @Override
        public void notifyPageFinished(WebView view, String url, boolean shouldErr) {
            // No error stores Success(true); an error stores Failure("error", true).
            if (!shouldErr) {
                CacheStore<Outcome<Boolean>> pageState = WebViewController.this.pageFinishedState;
                pageState.set(new Outcome.Success<>(true));
            } else {
                CacheStore<Outcome<Boolean>> pageState = WebViewController.this.pageFinishedState;
                pageState.set(new Outcome.Failure<>("error", true));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (view != null && url != null) {
                Uri uri = Uri.parse(url);

                String scheme = uri.getScheme();
                if (scheme != null) {
                    scheme = scheme.toLowerCase();

                    // Only the allowed schemes are loaded inside the WebView
                    return !(WebViewController.this.allowedSchemes.contains(scheme));
                }
                return false;
            }
            return true;
        }
    }

    public final class DeepLinkWebViewClient extends BaseWebViewClient {
        public final DeepLinkHandler deepLinkHandler;
        public final HttpSchemeFilter schemeFlag;

        public DeepLinkWebViewClient(WebViewCallback callback) {
            super(callback);
            this.schemeFlag = new WebViewController.DeepLinkWebViewClient.HttpSchemeFilter();
            this.deepLinkHandler = new DeepLinkHandler(this.schemeFlag);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (view != null && url != null) {
                // Cleared before each URL so an earlier URL's result cannot decide this one; only
                // HttpSchemeFilter.accept sets it.
                this.schemeFlag.isHttpScheme = false;
                DeepLinkHandler handler = this.deepLinkHandler;
                // 0: opened as deep link, 1: http(s) or unusable url, 2: no app found for the deep link
                int result = 1;
                // An empty URL skips parsing, keeps result 1 with the flag false, and returns
                // true.
                if (url.length() != 0) {
                    Uri uri = null;
                    try {
                        uri = Uri.parse(url);
                    } catch (Exception e) {
                        handler.getLogger().error("parse url error. " + url);
                    }
                    if (uri != null) {
                        handler.getLogger().info("open deeplink url: " + url);
                        if (!StringsKt.equals(uri.getScheme(), "http", true)
                                && !StringsKt.equals(uri.getScheme(), "https", true)) {
                            result = 0;
                            Context context = AppComponentHolder.getContext();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // Starting an activity from a non-Activity context needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setData(uri);
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {
                                result = 2;
                                handler.getLogger().warn("no deepLink found. " + url);
                            }
                        }
                        if (result != 0) {
                            handler.uriHandler.accept(uri);
                        }
                    }
                }
                if (result != 0 && this.schemeFlag.isHttpScheme) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // Deep links, empty or unparsable URLs and Uris the filter did not mark as http(s)
                // all end here, so the WebView does not load them itself.
                return true;
            }
            return true;
        }

        /**
         * Records whether the last accepted Uri has an http or https scheme, ignoring case; a null
         * Uri gives false.
         */
        public final class HttpSchemeFilter implements Consumer {
            public boolean isHttpScheme = false;

            @Override
            public void accept(Object value) {
                Uri uri = (Uri) value;
                this.isHttpScheme = uri != null && (StringsKt.equals(uri.getScheme(), "http", true) || StringsKt.equals(uri.getScheme(), "https", true));
            }
        }

    }

}
