/*
 * Records the outcome of loading a view for one ad item in the AdViewCache's viewMap, keyed by
 * item id, and updates the item's state.
 */
package ad.agent;

import android.util.Log;
import android.view.View;

import ad.data.AdItem;
import ad.loader.ViewLoadListener;
import app.common.util.text.StringUtils;

public class ViewLoadCallback implements ViewLoadListener {

    public final AdViewCache manager;
    public final AdItem slot;

    public ViewLoadCallback(AdViewCache manager, AdItem slot) {
        this.manager = manager;
        this.slot = slot;
    }

    public void onSuccess(View view) {
        this.slot.markLoaded();
        // A repeat success for the same id replaces the stored view.
        this.manager.viewMap.put(this.slot.getId(), view);
        StringBuilder builder = new StringBuilder().append(this.slot.getName()).append(" load success,id");
        StringUtils.logAdEvent(this.slot, builder, "EvtevelNewAgent");
    }

    public void onFail(String message) {
        this.slot.fail("", message);
        // Failure removes any view stored earlier for this id.
        this.manager.viewMap.remove(this.slot.getId());
        Log.i("EvtevelNewAgent", this.slot.getName() + " load failed:" + message);
    }
}
