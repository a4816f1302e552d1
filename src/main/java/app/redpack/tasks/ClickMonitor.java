package app.redpack.tasks;

import kotlin.jvm.internal.Intrinsics;

import app.ad.callback.Callback2;
import app.adsdk.event.AdEventType;
import app.init.lifecycle.LifecycleTaskQueue;
import app.ui.toast.ToastUtil;

public final class ClickMonitor implements Callback2 {
    public final TaskState state;

    public ClickMonitor(TaskState taskState) {
        this.state = taskState;
    }

    @Override
    public void onAdEvent(Object event) {
        final AdEventType eventType = (AdEventType) event;
        Intrinsics.checkNotNullParameter(eventType, "");
        switch (eventType.ordinal()) {
            case 5:
                state.ready = true;
                break;
            case 6:
                ((LifecycleTaskQueue) state.queueLazy.getValue()).enqueue(new SocialAgent(this));
                break;
            case 7:
                ToastUtil toastUtil = ToastUtil.INSTANCE;
                ToastUtil.showOnMain("");
                break;
        }
    }
}
