/*
 * On click, closes the held NativeSplashView through its static closeSplash, passing the view and
 * its exposed field.
 */
package ad.agent;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    public final NativeSplashView clickHost;

    public ViewClickListener(NativeSplashView nativeSplashView) {
        clickHost = nativeSplashView;
    }

    @Override
    public void onClick(View v) {
        NativeSplashView.closeSplash(clickHost, clickHost.exposed);
    }
}
