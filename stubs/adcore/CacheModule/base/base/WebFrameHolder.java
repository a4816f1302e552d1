/*
 * Stand-in for the in-house union ad SDK's hand-over of a landing page to its WebFrameActivity (the SDK is
 * not served): the page's view goes through this static field, and close finishes the page.
 */
package adcore.CacheModule.base.base;

import android.content.Context;
import android.widget.FrameLayout;

import ext.web.page.WebFrameActivity;

public final class WebFrameHolder {
    public static FrameLayout frame;

    private WebFrameHolder() {
    }

    public static void close(Context context) {
        frame = null;
        if (WebFrameActivity.current != null) {
            WebFrameActivity.current.finish();
        }
    }
}
