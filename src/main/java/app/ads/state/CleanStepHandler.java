/*
 * Runs one suspending step of the clean flow: given a continuation, it records the ad slot for the
 * scene's flow, then either finishes at once with true or shows a CleaningFragment and waits for
 * it. The wait is handed to RemoveFragmentAction, which resumes the same continuation with the
 * fragment's boolean result and then removes the fragment from this.fragment's child fragment
 * manager. Each invoke should resume the continuation once, either in the skip branch or through
 * that action.
 */
package app.ads.state;

import com.vellafen.openlib.ui.scenes.clean.CleanFragment;

import androidx.fragment.app.FragmentManager;

import app.logging.VLog;
import app.ad.splash.AdSlotMapper;
import app.open.agent.core.impl.store.AgentRecorder;
import app.R;
import app.clean.cleaning.CleaningFragment;
import app.process.FragmentUtil;
import ad.config.remote.FlowPath;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CleanStepHandler extends Lambda implements Function1 {
    public final CleanFragment fragment;
    public final FlowPath flowPath;

    @Override
    public Object invoke(Object o) {
        Continuation cont = (Continuation) o;
        Intrinsics.checkNotNullParameter(cont, "cont");
        // The slot lookup uses the view model's flowPath, while the skip check below uses the
        // flowPath passed to the constructor.
        FlowPath flowPath = CleanFragment.viewModelOf(this.fragment).flowPath;
        if (flowPath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flowPath");
            // throwUninitializedPropertyAccessException always throws, so this line is never
            // reached; it only closes the branch for Java's flow rules.
            throw null;
        }
        final String agentName = AdSlotMapper.resolveSlot(flowPath.adOf(2));
        AgentRecorder.getInstance().setAgent(agentName);
        // When path 1 is absent the step is skipped, and the continuation resumes with true
        // without showing any fragment.
        if (!this.flowPath.hasPath(1)) {
            fragment.getSceneViewModel().scopedLog().warn("not pass step1");
            cont.resumeWith(Boolean.TRUE);
        } else {
            // Show the step fragment; its result resumes the continuation
            CleanViewModel2 sceneViewModel = this.fragment.getSceneViewModel();
            FragmentManager fm = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
            int containerId = R.id.container_layout;

            // hide keeps this handler so that its later removal targets this.fragment's child
            // fragment manager.
            RemoveFragmentAction hide = new RemoveFragmentAction(this, cont);
            Intrinsics.checkNotNullParameter(fm, "fragmentManager");
            Intrinsics.checkNotNullParameter(hide, "block");
            VLog.ScopedLogger logger = sceneViewModel.scopedLog();
            byte[] bs = {-93, -53, -92, -45, -99, -8, -113, -52, -96, -59, -92, -54, -93, -51, -86, -112, -80, 86, -50,
                    112, -105, 51, -119, 111, -41, 82, -75, 37, -93, 71, -1, 82, -69, 26, -81, 70, -37, 121};
            int i;
            // Decode the obfuscated log message in place
            for (int i1 = 37; i1 >= 1; i1 = i) {
                byte b = bs[i1];
                i = i1 - 1;
                bs[i1] = (byte) (b ^ bs[i]);
            }
            bs[0] = (byte) ((byte) 208 ^ bs[0]);
            logger.info(new String(bs, kotlin.text.Charsets.UTF_8));
            CleaningFragment stepFragment = new CleaningFragment();
            stepFragment.dismissCallback = new BooleanResultCallback(stepFragment, hide);
            FragmentUtil.instance.showFragment(fm, stepFragment, containerId, "");
        }
        return Unit.INSTANCE;
    }

    public CleanStepHandler(CleanFragment fragment, FlowPath flowPath) {
        super(1);
        this.fragment = fragment;
        this.flowPath = flowPath;
    }
}
