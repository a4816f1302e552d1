package app.sdk.common.web.bridge;

import android.content.Context;

import com.basic.core.app.arch.store.BaseHelper;
import com.pipe.sense.ext.web.WebRequest;
import com.router.open.nav.ReportRequest;

import app.init.lifecycle.AppComponentHolder;

/**
 * Opens a web page (the agreement pages and the like) in the app's web page: the page's payload
 * goes under "web.req2" in the object store, where WebFragment reads it, and the titled container
 * shows WebFragment.
 */
public final class WebViewLauncher {

    private WebViewLauncher() {
    }

    /**
     * Opens the page from context, or from the application when context is null.
     */
    public static void open(Context context, WebViewParams params) {
        Context from = context != null ? context : AppComponentHolder.getApplication();
        BaseHelper.get().put("web.req2", new WebRequest.Payload(params.url, params.title, params.title, params.tag, false));
        ReportRequest.INSTANCE.openFragment(from, "/open/activity/container_title", "/pipe/sense/web");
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
