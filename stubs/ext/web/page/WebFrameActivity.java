/*
 * Stand-in for the in-house union ad SDK's landing-page screen (the SDK is not served): shows the page
 * view that the ad's NativeData hands over in WebFrameHolder.frame.
 */
package ext.web.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adcore.CacheModule.base.base.WebFrameHolder;

public class WebFrameActivity extends Activity {
    public static Activity current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        FrameLayout frame = WebFrameHolder.frame;
        if (frame == null) {
            finish();
            return;
        }
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        setContentView(frame);
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
