/*
 * Forwards every click on the bound view to AdViewManager.handleClick, passing the AdItem fixed at
 * construction, so each listener serves one ad.
 */
package ad.agent;

import android.view.View;

import ad.data.AdItem;

public class AdClickListener implements View.OnClickListener {
    public final AdViewManager clickHandler;
    public final AdItem adRequest;

    public AdClickListener(AdViewManager clickHandler, AdItem adRequest) {
        this.clickHandler = clickHandler;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View v) {
        clickHandler.handleClick(adRequest);
    }

}
