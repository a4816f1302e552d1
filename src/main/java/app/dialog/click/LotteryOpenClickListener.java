/*
 * Handles taps on the lottery page's open-red-packet button by logging a click, disabling the
 * button and requesting the rewarded ad at position extra_mfzs. When AuditMode is on, no ad dialog
 * appears and the callback is given REWARD then CLOSE at once. Otherwise an AdDialogFragment is
 * shown in the host's child FragmentManager. In both cases each status reaches
 * StartupViewModel.handleAdStatus through AdStatusCallback.
 */
package app.dialog.click;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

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
 * 抽奖页开红包按钮点击处理：禁用按钮后请求「extra_mfzs」激励广告。
 */
public final class LotteryOpenClickListener implements View.OnClickListener {

    public final StartupViewModel fragment;

    public LotteryOpenClickListener(StartupViewModel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        EventDispatcher.Companion.logEvent("lottery_redpacketcoin_buttonopen_click");
        ImageView imageView = fragment.getBinding().lotteryRedPacketOpenBtn;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.lotteryRedPacketOpenBtn");
        // Disabled before the ad request so further taps cannot start a second request; nothing in
        // this listener enables it again.
        imageView.setEnabled(false);
        final FragmentManager fm = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
        Function1<AdLoadStatus, Unit> block = new AdStatusCallback();
        final String str = "extra_mfzs";
        Intrinsics.checkNotNullParameter(str, "position");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(block, "block");
        // The audit flag is read once, so the event log and the branch below always agree even if
        // the mode changes in between.
        boolean isAdAuditEnabled = AuditMode.isEnabled();
        if (isAdAuditEnabled) {
            EventDispatcher.Companion.logEvent("ad_audit_switch_open");
        }
        // The position is recorded as requested in both branches, before either the audit shortcut
        // or the dialog.
        AdTracker.getInstance().onPositionRequested(str);
        if (isAdAuditEnabled) {
            // REWARD is always delivered before CLOSE, synchronously inside this click.
            block.invoke(AdLoadStatus.REWARD);
            block.invoke(AdLoadStatus.CLOSE);
        } else {
            // The tag is the base URL followed by a random integer from 1 to 100 inclusive, for
            // example the base URL plus 42, so two shows can draw the same tag.
            AdDialogFragment.Companion.createFragment(new AdDialogFragment.Config(str, true, false, true), new AdDialogFragment.AdStatusConsumer(block::invoke)).show(fm, AppConfig.getBaseUrl() + RangesKt.random(new IntRange(1, 100), Random.Default));
        }
    }

    /** 广告状态回调，转交给宿主处理。 */
    private final class AdStatusCallback extends Lambda<Unit> implements Function1<AdLoadStatus, Unit> {
        AdStatusCallback() {
            super(1);
        }

        @Override
        public Unit invoke(AdLoadStatus adStatus) {
            // Each status is forwarded unchanged to the host, and the fragment field is read at
            // call time.
            Intrinsics.checkNotNullParameter(adStatus, "adStatus");
            StartupViewModel.handleAdStatus(fragment, adStatus);
            return Unit.INSTANCE;
        }
    }
}
