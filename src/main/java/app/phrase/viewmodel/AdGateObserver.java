/*
 * Observes an answer count and opens a rewarded flow at the "extra_mfzs" position on every nonzero
 * multiple of four. Every status from that flow goes through AnswerClickHandler to the fragment's
 * state handling. When the audit switch is open, an event is reported and no dialog is shown.
 * Instead the handler receives REWARD and then CLOSE directly. Otherwise a reward dialog is
 * created and shown in the fragment's child FragmentManager.
 */
package app.phrase.viewmodel;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.ad.core.sdk.reward.tracking.AdTracker;
import app.ad.dialog.AdDialogFragment;
import app.base.ui.util.common.TagUtils;
import app.boot.EventDispatcher;
import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import com.kits.main.base.mode.AuditMode;

public final class AdGateObserver<T> implements Observer {
    public final PhraseFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        // Every fourth answer offers a rewarded ad
        if (num != null && num.intValue() != 0 && num.intValue() % 4 == 0) {
            // This is reached for counts 4, 8, 12 and so on. Null, 0 and 6 all skip the whole
            // block.
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            AnswerClickHandler answerClickHandler = new AnswerClickHandler(this);
            Intrinsics.checkNotNullParameter("extra_mfzs", "position");
            Intrinsics.checkNotNullParameter(childFragmentManager, "fm");
            Intrinsics.checkNotNullParameter(answerClickHandler, "block");
            // The switch is read once, so the reporting step and the branch below always agree.
            boolean auditSwitchOpen = AuditMode.isEnabled();
            if (auditSwitchOpen) {
                EventDispatcher.onEvent("ad_audit_switch_open");
            }
            // The position request is recorded before the branch, so it is counted on both the
            // audit path and the dialog path.
            AdTracker.getInstance().onPositionRequested("extra_mfzs");
            if (auditSwitchOpen) {
                // No ad is shown; the reward is granted right away
                answerClickHandler.invoke(AdLoadStatus.REWARD);
                // REWARD comes before CLOSE, so the fragment sees the same order as a completed
                // ad.
                answerClickHandler.invoke(AdLoadStatus.CLOSE);
                return;
            }
            // The dialog tag is the tag prefix followed by a random number from 1 to 100 inclusive,
            // for example the tag prefix plus "37".
            AdDialogFragment.Companion.createFragment(new AdDialogFragment.Config("extra_mfzs", true, false, true), new AdDialogFragment.AdStatusConsumer(answerClickHandler::invoke))
                    .show(childFragmentManager, TagUtils.tagPrefix() + RangesKt.random(new IntRange(1, 100), Random.Default));
        }
    }

    public AdGateObserver(PhraseFragment phraseFragment) {
        this.fragment = phraseFragment;
    }
}
