/*
 * Passes a click on to the headline splash host, using the host's own clickView rather than the
 * view that received the click.
 */
package ad.agent;

import android.view.View;

public class SplashClickListener2 implements View.OnClickListener {
    public final HeadlineSplashHost owner;

    public SplashClickListener2(HeadlineSplashHost host) {
        this.owner = host;
    }

    @Override
    public void onClick(View view) {
        owner.onSplashClick(owner.clickView);
    }
}
