/*
 * Block for the third clean step, invoked with a continuation. It first preloads the step-4 ad, so
 * the later step-4 cache check has a chance to find one. If the flow lacks step 3, it resumes the
 * continuation with true at once. Otherwise it logs an event and shows a CleanAfterAdFragment in
 * the container layout. That page's close signal is wired, through ResultCallbackAction, to a
 * FragmentRemover that holds this block and the continuation.
 */
package app.ads.state;

import androidx.fragment.app.FragmentManager;
import ad.config.remote.FlowPath;
import base.support.ad.view.utils.AdViewUtils;
import app.core.sdk.ad.loader.AdManager;
import app.R;
import app.ads.cleanafter.CleanAfterAdFragment;
import app.process.FragmentUtil;
import app.logging.VLog;
import com.vellafen.openlib.ui.scenes.clean.CleanFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class CleanStepThreeBlock extends Lambda implements Function1 {
   public final CleanFragment fragment;
   public final FlowPath flowPath;

   public CleanStepThreeBlock(CleanFragment fragment, FlowPath flowPath) {
      super(1);
      this.fragment = fragment;
      this.flowPath = flowPath;
   }

   @Override
   public Object invoke(Object value) {
      Continuation cont = (Continuation) value;
      Intrinsics.checkNotNullParameter(cont, "cont");
      // The position is read from the view model's flowPath, which must be set, while the step-3
      // check below uses this block's own flowPath field.
      FlowPath flow = CleanFragment.viewModelOf(this.fragment).flowPath;
      if (flow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flowPath");
         throw null;
      }

      String adPosition = AdViewUtils.toAdPosition(flow.adOf(4));
      // The preload runs before the step-3 check, so both branches start loading step 4's ad.
      AdManager.Companion.getInstance().preload(adPosition);
      if (!this.flowPath.hasPath(3)) {
         this.fragment.getSceneViewModel().scopedLog().info("not pass step3");
         // Skipping step 3 resumes with true immediately, and no page is shown.
         cont.resumeWith(Boolean.TRUE);
      } else {
         CleanViewModel2 viewModel = this.fragment.getSceneViewModel();
         byte[] eventBytes = {-112, -49, -65, -48, -96, -1, -103, -11, -102, -19, -34};
         // decode the obfuscated bytes in place, from the last one back to the first
         int previous;
         // This is the same backward XOR conversion as in step 4, over 11 bytes with its own key
         // for index 0.
         for (int index = 10; index >= 1; index = previous) {
            byte current = eventBytes[index];
            previous = index - 1;
            eventBytes[index] = (byte) (current ^ eventBytes[previous]);
         }
         eventBytes[0] = (byte) ((byte) 210 ^ eventBytes[0]);
         viewModel.logEvent(new String(eventBytes, Charsets.UTF_8));
         CleanViewModel2 sceneViewModel = this.fragment.getSceneViewModel();
         FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
         int containerLayout = R.id.container_layout;
         // The remover gets the continuation, so the page's close path is what can resume the
         // suspended caller on this branch.
         FragmentRemover block = new FragmentRemover(this, cont);
         if (sceneViewModel == null) {
            throw null;
         } else {
            Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(block, "block");
            VLog.ScopedLogger logger = sceneViewModel.scopedLog();
            byte[] messageBytes = {21, 125, 18, 101, 38, 74, 47, 78, 32, 97, 15, 102, 11, 49, 17, -9, 111, -47, 54, -110, 40,
                  -50, 118, -13, 20, -124, 2, -27, 94, -51, 43, -75, 41, -64, 97, -44};
            int messagePrevious;
            // The debug message is produced by the same conversion over 36 bytes.
            for (int index = 35; index >= 1; index = messagePrevious) {
               byte current = messageBytes[index];
               messagePrevious = index - 1;
               messageBytes[index] = (byte) (current ^ messageBytes[messagePrevious]);
            }
            messageBytes[0] = (byte) ((byte) 102 ^ messageBytes[0]);
            logger.debug(new String(messageBytes, Charsets.UTF_8));
            CleanAfterAdFragment afterAdFragment = new CleanAfterAdFragment();
            // The close signal is attached before the page is shown, so it is already in place
            // when the page is added.
            afterAdFragment.closeSignal = new ResultCallbackAction(afterAdFragment, block);
            // The page goes into the child fragment manager's container_layout with an empty tag.
            FragmentUtil.instance.showFragment(childFragmentManager, afterAdFragment, containerLayout, "");
         }
      }

      // Returns at once. On the step-3 branch, the continuation is resumed later through the
      // remover, not by this return value.
      return Unit.INSTANCE;
   }
}
