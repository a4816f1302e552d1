/*
 * Reacts to ad load status events for one presenter. One status sets a shared flag; another queues
 * a WifiApToggler that reads that flag to decide whether to show the stored value.
 */
package app.redpack.tasks;

import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.init.lifecycle.LifecycleTaskQueue;
import app.ui.toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdSdkConfig implements ResultCallback<AdLoadStatus> {

    public final RedPackClickHandler presenter;

    /**
     * Shared with the queued WifiApToggler, which acts only if this was set true before the queued
     * task runs.
     */
    public final Ref.BooleanRef state;

    public final int text;

    public AdSdkConfig(RedPackClickHandler presenter, Ref.BooleanRef booleanRef, int i) {
        this.presenter = presenter;
        this.state = booleanRef;
        this.text = i;
    }

    @Override
    public void accept(AdLoadStatus event) {
        Intrinsics.checkNotNullParameter(event, "");
        int ordinal = event.ordinal();
        if (ordinal == 5) {
            this.state.element = true;
        } else if (ordinal == 6) {
            ((LifecycleTaskQueue) this.presenter.taskQueueLazy.getValue()).enqueue(new WifiApToggler(this));
        } else if (ordinal == 7) {
            ToastUtil.show("");
        }
    }
}
