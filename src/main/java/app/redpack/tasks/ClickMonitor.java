/*
 * Receives ad load statuses for one TaskState: one status marks the state ready, another queues a
 * SocialAgent on the state's lifecycle queue, and a third shows a toast on the main thread.
 */
package app.redpack.tasks;

import kotlin.jvm.internal.Intrinsics;

import app.core.common.model.ResultCallback;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.init.lifecycle.LifecycleTaskQueue;
import app.ui.toast.ToastUtil;

public final class ClickMonitor implements ResultCallback<AdLoadStatus> {
    public final TaskState state;

    public ClickMonitor(TaskState taskState) {
        this.state = taskState;
    }

    @Override
    public void accept(AdLoadStatus event) {
        final AdLoadStatus eventType = event;
        Intrinsics.checkNotNullParameter(eventType, "");
        // Branches go by ordinal position in AdLoadStatus, so reordering that enum changes which
        // branch runs; other ordinals do nothing.
        switch (eventType.ordinal()) {
            case 5:
                state.ready = true;
                break;
            case 6:
                ((LifecycleTaskQueue) state.queueLazy.getValue()).enqueue(new SocialAgent(this));
                break;
            case 7:
                ToastUtil.showOnMain("");
                break;
        }
    }
}
