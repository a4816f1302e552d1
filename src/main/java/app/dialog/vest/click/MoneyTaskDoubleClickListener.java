/*
 * Handles the get button on MoneyTaskDialog by logging a click and requesting the rewarded ad at
 * position double_mfzs. With AuditMode on, MoneyTaskCallback immediately receives REWARD then
 * CLOSE and no dialog is shown. Otherwise an AdDialogFragment is shown in the dialog's child
 * FragmentManager and reports each status as the ad runs. Every status goes through
 * MoneyTaskCallback to MoneyTaskDialog.handleTaskState. Unlike the lottery listener, no button is
 * disabled here.
 */
package app.dialog.vest.click;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog;

import app.ad.core.sdk.reward.tracking.AdTracker;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.ad.dialog.AdDialogFragment;
import app.base.common.AppConfig;
import app.boot.EventDispatcher;
import com.kits.main.base.mode.AuditMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * MoneyTaskDialog 领取按钮点击：请求「double_mfzs」激励广告，广告状态回调交给弹窗处理。
 */
public final class MoneyTaskDoubleClickListener implements View.OnClickListener {

    public final MoneyTaskDialog dialog;

    public MoneyTaskDoubleClickListener(MoneyTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        EventDispatcher.Companion.logEvent("videoad_pop_buttonget_click");
        final FragmentManager fm = dialog.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
        // The callback is an inner class, so it holds the enclosing listener and reaches the
        // dialog through it.
        Function1<AdLoadStatus, Unit> block = new MoneyTaskCallback();
        Intrinsics.checkNotNullParameter("double_mfzs", "position");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(block, "block");
        // The flag is read once and reused for the log and the branch, so both see the same value.
        boolean isAdAuditEnabled = AuditMode.isEnabled();
        if (isAdAuditEnabled) {
            EventDispatcher.Companion.logEvent("ad_audit_switch_open");
        }
        // Recorded for both branches, before any status reaches the callback.
        AdTracker.getInstance().onPositionRequested("double_mfzs");
        if (isAdAuditEnabled) {
            // REWARD precedes CLOSE and both run synchronously inside onClick, before it returns.
            block.invoke(AdLoadStatus.REWARD);
            block.invoke(AdLoadStatus.CLOSE);
        } else {
            // The tag is the base URL plus a random integer in 1 to 100 inclusive, so repeated
            // shows may reuse a tag.
            AdDialogFragment.Companion.createFragment(new AdDialogFragment.Config("double_mfzs", true, false, true), new AdDialogFragment.AdStatusConsumer(block::invoke)).show(fm, AppConfig.getBaseUrl() + RangesKt.random(new IntRange(1, 100), Random.Default));
        }
    }

    /** 广告状态回调，转交给 MoneyTaskDialog 处理。 */
    private final class MoneyTaskCallback extends Lambda<Unit> implements Function1<AdLoadStatus, Unit> {
        MoneyTaskCallback() {
            super(1);
        }

        @Override
        public Unit invoke(AdLoadStatus it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Passes the status unchanged; deciding what REWARD or CLOSE means is left to the
            // dialog.
            MoneyTaskDialog.handleTaskState(dialog, it);
            return Unit.INSTANCE;
        }
    }
}
