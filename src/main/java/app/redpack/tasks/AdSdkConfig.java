package app.redpack.tasks;

import app.common.thread.TaskExecutor;
import app.sdk.event.SdkEvent;
import app.sdk.listener.SdkEventListener;
import app.ui.toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdSdkConfig implements SdkEventListener {

    public final RedPackPresenter presenter;

    public final Ref.BooleanRef state;

    public final int text;

    public AdSdkConfig(RedPackPresenter presenter, Ref.BooleanRef booleanRef, int i) {
        this.presenter = presenter;
        this.state = booleanRef;
        this.text = i;
    }

    @Override
    public void onEvent(Object obj) {
        SdkEvent event = (SdkEvent) obj;
        Intrinsics.checkNotNullParameter(event, "");
        int ordinal = event.ordinal();
        if (ordinal == 5) {
            this.state.element = true;
        } else if (ordinal == 6) {
            ((TaskExecutor) this.presenter.executorLazy.getValue()).execute(new WifiApToggler(this));
        } else if (ordinal == 7) {
            ToastUtil toastUtil = ToastUtil.INSTANCE;
            ToastUtil.show("");
        }
    }
}
