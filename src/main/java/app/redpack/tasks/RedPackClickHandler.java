/*
 * Dispatches clicks on red-packet task items by their type. The constructor installs
 * clickCallback, which logs one event per type and then opens the double-reward dialog for type 1,
 * an ad for type 2, a local broadcast for types 4 and 5, or a route for type 8. fragmentHost must
 * be set before a type 1 or type 2 click gets past the draw check, and lifecycleOwner before the
 * task queue is first read. If either is unset at that point, an uninitialized-property exception
 * is thrown.
 */
package app.redpack.tasks;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.ad.dialog.AdDialogFragment;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.bank.money.component.MoneyManager;
import app.base.lib.core.dialog.BaseDialogFragment;
import app.boot.EventDispatcher;
import app.init.lifecycle.AppComponentHolder;
import app.init.lifecycle.LifecycleTaskQueue;
import app.redpack.state.RedPackStore;
import com.app.main.feature.weather.redpacket.dialog.CityItemClick;
import app.ui.toast.ToastUtil;
import com.kits.main.base.mode.AuditMode;
import app.weather.model.TaskList;

public final class RedPackClickHandler {

    public RedPackStore redPackStore;

    public FragmentManager fragmentHost;

    public LifecycleOwner lifecycleOwner;

    /**
     * Kotlin lazy: LifecycleQueueFactory runs on the first getValue and the queue it builds is
     * kept, so a later change to lifecycleOwner does not replace it.
     */
    public final Lazy taskQueueLazy;

    /**
     * Called with the item's position and the item; set once in the constructor.
     */
    public Function2<? super Integer, ? super TaskList.TaskItem, Unit> clickCallback;

    public AdLoadError loadError;

    /**
     * When MoneyManager refuses drawing, only a toast is shown. Otherwise CityItemClick is shown
     * on fragmentHost and its result goes to a StartupViewModel holding this handler and the
     * position. Errors go to RxJava's missing-error consumer.
     */
    public static final void showDoubleDialog(RedPackClickHandler redPackClickHandler, final int i) {
        if (!MoneyManager.getInstance().canDraw()) {
            ToastUtil.showToast("");
            return;
        }
        BaseDialogFragment redPacketDoubleDialog = new CityItemClick();
        FragmentManager fragmentHost = redPackClickHandler.fragmentHost;
        // Mirrors Kotlin's lateinit check; the throw null after it is never reached.
        if (fragmentHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        redPacketDoubleDialog.showForResult(fragmentHost, "WeatherRedPacketDoubleDialog")
                .subscribe(
                        new StartupViewModel<>(redPackClickHandler, i),
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION);
    }

    /**
     * Runs once the extra-reward video has been watched to its reward: the task's red packet is
     * handed out through the same dialog as the sign-in reward, and the task advances when it closes.
     */
    public static final void showOnMain(RedPackClickHandler redPackClickHandler, int i) {
        showDoubleDialog(redPackClickHandler, i);
    }

    public RedPackClickHandler() {
        // Only the factory is stored here; lifecycleOwner is not read until the queue is first
        // requested.
        this.taskQueueLazy = LazyKt.lazy(new LifecycleQueueFactory());
        final class ClickHandler extends Lambda<Unit> implements Function2<Integer, TaskList.TaskItem, Unit> {

            public ClickHandler() {
                super(2);
            }

            @Override
            public Unit invoke(Integer integer, TaskList.TaskItem taskItem) {
                // Unboxing means a null position throws NullPointerException.
                final int iIntValue = integer.intValue();
                TaskList.TaskItem taskItem2 = taskItem;
                Intrinsics.checkNotNullParameter(taskItem2, "data");
                // Types 1, 2, 4, 5 and 8 are handled; for any other type, for example 3, the chain
                // falls through and returns Unit without logging or acting.
                int i = taskItem2.type;
                if (i == 1) {
                    EventDispatcher.instance.onEvent("Z_red_activity_sign_click");
                    RedPackClickHandler.showDoubleDialog(RedPackClickHandler.this, iIntValue);
                } else if (i == 2) {
                    EventDispatcher.instance.onEvent("Z_red_activity_video_click");
                    // The draw check comes before any ad work, so a refused user gets a toast and
                    // no ad.
                    if (!MoneyManager.getInstance().canDraw()) {
                        ToastUtil.showToast("");
                    } else {
                        RedPackClickHandler context = RedPackClickHandler.this;
                        // A mutable boolean box, starting false, shared with AdSdkConfig so that
                        // callback and this click refer to the same value.
                        Ref.BooleanRef report = new Ref.BooleanRef();
                        report.element = false;

                        String str = "";

                        FragmentManager fragmentHost = context.fragmentHost;
                        if (fragmentHost == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                        // The ad callback receives this handler, the shared flag and the item's
                        // position.
                        final AdSdkConfig adCallback = new AdSdkConfig(context, report, iIntValue);

                        final String str2 = "";
                        Intrinsics.checkNotNullParameter(str2, "adName");
                        Intrinsics.checkNotNullParameter(fragmentHost, str);
                        Intrinsics.checkNotNullParameter(adCallback, "adCallback");

                        // When ads are skipped, the reward is granted straight away
                        if (AuditMode.isEnabled()) {
                            // In audit mode the callback gets REWARD and then CLOSE at once, in
                            // that order, without any ad dialog.
                            adCallback.accept(AdLoadStatus.REWARD);
                            adCallback.accept(AdLoadStatus.CLOSE);
                        } else {
                            // Otherwise an AdDialogFragment is built with adCallback and shown on
                            // fragmentHost.
                            AdDialogFragment.Companion.newInstance(
                                    "",
                                    true,
                                    adCallback
                            ).show(fragmentHost, "");
                        }
                    }
                } else if (i != 4) {
                    if (i != 5) {
                        if (i == 8) {
                            EventDispatcher.instance.onEvent("Z_red_activity_guaguale_click");
                            ARouter.getInstance().build("/mirorio/pages/main").navigation();
                        }
                    } else {
                        EventDispatcher.instance.onEvent("Z_red_activity_idiom_click");
                        LocalBroadcastManager.getInstance(AppComponentHolder.getContext())
                                .sendBroadcast(new Intent("m_action_phrase"));
                    }
                } else {
                    EventDispatcher.instance.onEvent("Z_red_activity_turntable_click");
                    LocalBroadcastManager.getInstance(AppComponentHolder.getContext())
                            .sendBroadcast(new Intent("m_action_lottery"));
                }

                return Unit.INSTANCE;
            }
        }
        this.clickCallback = new ClickHandler();
    }

    /**
     * Builds the queue around lifecycleOwner when taskQueueLazy is first read, throwing the
     * uninitialized-property exception if lifecycleOwner is still unset.
     */
    public final class LifecycleQueueFactory extends Lambda<LifecycleTaskQueue> implements Function0<LifecycleTaskQueue> {
        public LifecycleQueueFactory() {
            super(0);
        }

        @Override
        public final LifecycleTaskQueue invoke() {
            LifecycleOwner lifecycleOwner = RedPackClickHandler.this.lifecycleOwner;
            if (lifecycleOwner != null) {
                return new LifecycleTaskQueue(lifecycleOwner);
            }
            Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
            throw null;
        }
    }
}
