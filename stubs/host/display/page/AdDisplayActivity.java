/*
 * Stand-in for the in-house union ad SDK's full-screen ad screen (the SDK is not served): shows the ad
 * view that the adapter hands over in DisplayUtils.adView, until AdEventCallbacks.closeAd finishes it.
 */
package host.display.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import adsdk.union.sdk.core.DisplayUtils;

public class AdDisplayActivity extends Activity {
    public static Activity current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        View view = DisplayUtils.adView;
        if (view == null) {
            finish();
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
