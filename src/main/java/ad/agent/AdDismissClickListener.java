/*
 * Forwards a click on a dismiss view to the ad manager so that the ad tied to this listener's item
 * is destroyed.
 */
package ad.agent;

import android.view.View;

import ad.data.AdItem;

public class AdDismissClickListener implements View.OnClickListener {
    public final ExpressAdManager listener;
    public final AdItem callback;

    public AdDismissClickListener(ExpressAdManager listener, AdItem callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.listener.destroyAd(this.callback);
    }
}
