package app.redpack.tasks;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.ad.dialog.AdDialogFragment;
import app.adsdk.event.AdEventType;
import app.bank.money.component.MoneyManager;
import app.base.dialog.BaseAdDialog;
import app.boot.EventDispatcher;
import app.boot.config.FeatureGate;
import app.core.AdLoadError;
import app.init.lifecycle.AppContextHolder;
import app.init.lifecycle.LifecycleTaskQueue;
import app.redpacket.dialog.RedPacketDoubleDialog;
import app.ui.toast.ToastUtil;
import app.weather.ad.AdCallbackWrapper;
import app.weather.model.TaskList;

import o00oo0o0.ooO00o0o.O00O000.o00oo0o0_2;

public final class RedPackClickHandler {

    public RedPackStore redPackStore;

    public o00oo0o0_2 fragmentHost;

    public o00oo0o0.O000000O.ooO00o0o lifecycleOwner;

    public final Lazy taskQueueLazy;

    public Function2<? super Integer, ? super TaskList.TaskItem, Unit> clickCallback;

    public AdLoadError loadError;

    public static final void showDoubleDialog(RedPackClickHandler redPackClickHandler, final int i) {
        MoneyManager moneyManager = MoneyManager.INSTANCE;
        if (!MoneyManager.getInstance().canDraw()) {
            ToastUtil.showToast("");
            return;
        }
        BaseAdDialog<Integer> redPacketDoubleDialog = new RedPacketDoubleDialog();
        o00oo0o0_2 fragmentHost = redPackClickHandler.fragmentHost;
        if (fragmentHost == null) {
            Intrinsics.oooOOooO("");
            throw null;
        }
        redPacketDoubleDialog.showForResult(fragmentHost, "WeatherRedPacketDoubleDialog")
                .oO0Oo0oo(
                        new ItemInsertConsumer<>(redPackClickHandler, i),
                        ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o0oOooO.o0oOoO0o.o00oo0OO,
                        ooOoO00O.o0oOoO0o.o0oOoO0o.oO0O00O.o0oOooO.o0oOoO0o.ooO00);
    }

    public RedPackClickHandler() {
        this.taskQueueLazy = ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o.o00Ooo(new LifecycleQueueFactory());
        final class ClickHandler extends Lambda implements Function2<Integer, TaskList.TaskItem, Unit> {

            public ClickHandler() {
                super(2);
            }

            @Override
            public Unit invoke(Integer integer, TaskList.TaskItem taskItem) {
                final int iIntValue = integer.intValue();
                TaskList.TaskItem taskItem2 = taskItem;
                Intrinsics.o00oo0OO(taskItem2, "data");
                int i = taskItem2.type;
                if (i == 1) {
                    EventDispatcher.instance.onEvent("Z_red_activity_sign_click");
                    RedPackClickHandler.showDoubleDialog(RedPackClickHandler.this, iIntValue);
                } else if (i == 2) {
                    EventDispatcher.instance.onEvent("Z_red_activity_video_click");
                    MoneyManager moneyManager = MoneyManager.INSTANCE;
                    if (!MoneyManager.getInstance().canDraw()) {
                        ToastUtil.showToast("");
                    } else {
                        RedPackClickHandler context = RedPackClickHandler.this;
                        Ref.BooleanRef report = new Ref.BooleanRef();
                        report.element = false;

                        String str = "";

                        o00oo0o0_2 fragmentHost = context.fragmentHost;
                        if (fragmentHost == null) {
                            Intrinsics.oooOOooO(str);
                            throw null;
                        }
                        final AdSdkConfig adCallback = new AdSdkConfig(context, report, iIntValue);

                        final String str2 = "";
                        Intrinsics.o00oo0OO(str2, "adName");
                        Intrinsics.o00oo0OO(fragmentHost, str);
                        Intrinsics.o00oo0OO(adCallback, "adCallback");

                        // When ads are skipped, the reward is granted straight away
                        if (FeatureGate.shouldSkipAd()) {
                            adCallback.onAdEvent(AdEventType.REWARD);
                            adCallback.onAdEvent(AdEventType.CLOSE);
                        } else {
                            AdDialogFragment.Companion.newInstance(
                                    AdDialogFragment.Companion,
                                    "",
                                    false,
                                    new AdCallbackWrapper<>(adCallback),
                                    2
                            ).showDialog(fragmentHost, "");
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
                        LocalBroadcastManager.getInstance(AppContextHolder.INSTANCE.getContext())
                                .ooO00(new Intent("m_action_phrase"));
                    }
                } else {
                    EventDispatcher.instance.onEvent("Z_red_activity_turntable_click");
                    LocalBroadcastManager.getInstance(AppContextHolder.INSTANCE.getContext())
                            .ooO00(new Intent("m_action_lottery"));
                }

                return Unit.INSTANCE;
            }
        }
        this.clickCallback = new ClickHandler();
    }

    public final class LifecycleQueueFactory extends Lambda implements Function0<LifecycleTaskQueue> {
        public LifecycleQueueFactory() {
            super(0);
        }

        @Override
        public final LifecycleTaskQueue invoke() {
            o00oo0o0.O000000O.ooO00o0o lifecycleOwner = RedPackClickHandler.this.lifecycleOwner;
            if (lifecycleOwner != null) {
                return new LifecycleTaskQueue(lifecycleOwner);
            }
            Intrinsics.oooOOooO("lifecycleOwner");
            throw null;
        }
    }
}
