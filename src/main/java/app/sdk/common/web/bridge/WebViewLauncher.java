package app.sdk.common.web.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.init.lifecycle.AppComponentHolder;

/**
 * Opens a web page (the agreement pages and the like) for its address.
 */
public final class WebViewLauncher {

    private WebViewLauncher() {
    }

    /**
     * Opens the page from context, or from the application when context is null.
     */
    public static void open(Context context, WebViewParams params) {
        Context from = context != null ? context : AppComponentHolder.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(params.url));
        intent.putExtra(Intent.EXTRA_TITLE, params.title);
        if (context == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    public static final class WebViewParams {
        public final String url;
        public final String title;
        public final String tag;

        public WebViewParams(String url, String title, String tag) {
            this.url = url;
            this.title = title;
            this.tag = tag;
        }
    }
}
