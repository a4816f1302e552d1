/*
 * A one-argument function that runs one step of a cleaning flow for the CleanFragment in target,
 * using the FlowPath in extra to decide whether that step is enabled. Branch 0 handles step 1 by
 * showing a summary fragment, and branch 1 handles step 2 by showing an ad dialog. The input must
 * be a Continuation. When a step is skipped, or its ad is not cached, the continuation is resumed
 * with true at once. Otherwise it is wrapped in a callback that resumes it later. invoke returns
 * Unit in every non-throwing path.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vellafen.openlib.ui.scenes.clean.CleanFragment;

import app.ad.splash.AdSlotMapper;
import app.base.ui.util.common.TagUtils;
import app.boot.EventDispatcher;
import ad.config.remote.FlowPath;
import app.R;
import app.ad.dialog.AdDialogFragment;
import app.ads.state.AdStatusReceiver;
import app.ads.state.CleanViewModel2;
import app.ads.state.CityAdapter;
import app.scenes.SummaryClickCallback;
import app.base.helper.runner.SummaryFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class CleanSummaryLambda extends Lambda implements Function1 {
    /**
     * Selects the step: 0 handles step 1 and 1 handles step 2.
     */
    public final int branch;
    public final Object target;
    public final Object extra;

    public CleanSummaryLambda(int branch, Object target, Object extra) {
        super(1);
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        if (branch != 0) {
            if (branch != 1) {
                throw null;
            }
            Continuation cont = (Continuation) input;
            Intrinsics.checkNotNullParameter(cont, "cont");
            // When step 2 is not in the flow path, the skip is logged and the flow continues at
            // once with true.
            if (!((FlowPath) extra).hasPath(2)) {
                CleanFragment.modelOf((CleanFragment) target).getLogger().info("not pass step2");
                cont.resumeWith(Boolean.TRUE);
            } else {
                CleanViewModel2 model = CleanFragment.modelOf((CleanFragment) target);
                byte[] bs = {18, 77, 61, 82, 34, 125, 27, 119, 24, 111, 93};
                // XOR-decode the bytes in place, last to first
                int previous;
                // Going from the highest index down means each byte is XORed with a predecessor
                // that is still encoded; running upward would XOR against bytes already changed
                // and give different text.
                for (int index = 10; index >= 1; index = previous) {
                    byte b = bs[index];
                    previous = index - 1;
                    bs[index] = (byte) (b ^ bs[previous]);
                }
                // Byte 0 has no predecessor, so it is XORed with a fixed constant after the loop.
                bs[0] ^= (byte) 80;
                model.trackEvent(new String(bs, Charsets.UTF_8));
                CleanFragment fragment = (CleanFragment) target;
                CleanViewModel2 cleanModel = fragment.getModel();
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The continuation is wrapped so that the ad's outcome, delivered through this
                // block, resumes the suspended flow.
                CityAdapter block = new CityAdapter(cont);
                if (cleanModel == null) {
                    throw null;
                } else {
                    Intrinsics.checkNotNullParameter(requireActivity, "activity");
                    Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
                    Intrinsics.checkNotNullParameter(block, "block");
                    // flowPath is a late-initialised property, so this path requires it to be set
                    // beforehand; otherwise an uninitialised-property exception is thrown.
                    FlowPath flowPath = cleanModel.flowPath;
                    if (flowPath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("flowPath");
                        throw null;
                    }
                    // The slot name is mapped from the ad configured for step 2, and the same name
                    // is used for the readiness check, the dialog and its tag.
                    String str = AdSlotMapper.resolveSlot(flowPath.adOf(2));
                    cleanModel.getLogger().debug("showCleanAd: \u663e\u793a\u6e05\u7406 adName:" + str);
                    // If the ad is not cached for this activity, the block gets true so the flow
                    // goes on without showing anything.
                    if (!cleanModel.isAdReady(requireActivity, str)) {
                        cleanModel.getLogger().debug("showCleanAd: \u672a\u7f13\u5b58\u597d,\u4e0d\u52a0\u8f7d\u5c55\u793a");
                        block.invoke(Boolean.TRUE);
                    } else {
                        // The receiver gets both the model and the block, and the tag is the
                        // prefix plus "#" plus the slot, so slot "s" is tagged "<prefix>#s".
                        AdDialogFragment.Companion.newInstance(str, false, new AdStatusReceiver<>(cleanModel, block))
                                .show(childFragmentManager, TagUtils.tagPrefix() + "#" + str);
                    }
                }
            }
            // Unit is returned right away, and the continuation resumes later when the dialog
            // reports back.
            return Unit.INSTANCE;
        }
        Continuation cont = (Continuation) input;
        Intrinsics.checkNotNullParameter(cont, "cont");
        // When step 1 is disabled nothing is shown and cont resumes at once with true.
        if (((FlowPath) extra).hasPath(1)) {
            // The flow's params are reported under the decoded key below.
            // There are 13 bytes, so decoding starts at index 12; changing the length means
            // changing that index too.
            byte[] bs = {-7, -90, -42, -71, -55, -106, -16, -100, -13, -124, -75, -22, -37};
            // XOR-decode the bytes in place, last to first
            int previous;
            for (int index = 12; index >= 1; index = previous) {
                byte b = bs[index];
                previous = index - 1;
                bs[index] = (byte) (b ^ bs[previous]);
            }
            // Byte 0 is XORed with a constant once the loop has finished with the other 12 bytes.
            bs[0] = (byte) ((byte) 187 ^ bs[0]);
            // The event carries the flow path's map form as its parameters.
            EventDispatcher.dispatch(new String(bs, Charsets.UTF_8), ((FlowPath) extra).toMap());
            Bundle bundle = new Bundle();
            SummaryFragment summaryFragment = new SummaryFragment();
            // The summary fragment gets an empty argument bundle.
            summaryFragment.setArguments(bundle);
            CleanFragment fragment = (CleanFragment) target;
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            int containerLayout = R.id.container_layout;
            // The fragment is shown in the container layout with the tag "pc-sum", and only
            // positive-button results pass the filter.
            io.reactivex.rxjava3.core.Observable clicks = summaryFragment.getButtonObserver().show(childFragmentManager, containerLayout, "pc-sum", summaryFragment).filter(which -> which == android.content.DialogInterface.BUTTON_POSITIVE);
            Intrinsics.checkNotNullExpressionValue(clicks, "ScenesSummaryFragment.ne\u2026terface.BUTTON_POSITIVE }");
            // Only a positive click reaches the callback, which wraps the continuation so the flow
            // resumes from that click.
            clicks.subscribe(new SummaryClickCallback(cont)::invoke);
        } else {
            cont.resumeWith(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
