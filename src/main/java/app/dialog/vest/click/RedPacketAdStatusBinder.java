/*
 * Attaches a RedPacketAmountObserver to a LiveData of RedPacketAmount, tied to the
 * RedPacketDialog's view lifecycle so updates stop once that view is destroyed.
 */
package app.dialog.vest.click;

import androidx.lifecycle.LiveData;

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;

import app.dialog.data.model.RedPacketAmount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 以 RedPacketDialog 的视图生命周期订阅红包金额，变化时由 {@link RedPacketAmountObserver} 刷新总额文本。
 */
public final class RedPacketAdStatusBinder extends Lambda<Unit> implements Function1<LiveData<RedPacketAmount>, Unit> {

    public final RedPacketDialog dialog;

    public RedPacketAdStatusBinder(RedPacketDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(LiveData<RedPacketAmount> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getViewLifecycleOwner needs the dialog's view to exist, so this must run after the view
        // is created. The observer gets this binder so it can reach the dialog later.
        it.observe(dialog.getViewLifecycleOwner(), new RedPacketAmountObserver<RedPacketAmount>(this));
        return Unit.INSTANCE;
    }
}
