/*
 * Relays dislike-dialog events for one ad item: a selection forwards the item to the owning
 * AdViewManager's onDislike, showing the dialog marks the item exposed, and cancelling does
 * nothing.
 */
package ad.agent;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.data.AdItem;

public class DislikeCallback2 implements TTAdDislike.DislikeInteractionCallback {

    public final AdViewManager owner;

    public final AdItem slot;

    public DislikeCallback2(AdViewManager owner, AdItem slot) {
        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        this.owner.onDislike(this.slot);
    }

    @Override
    public void onShow() {
        this.slot.markExposed();
    }

    @Override
    public void onCancel() {

    }
}
