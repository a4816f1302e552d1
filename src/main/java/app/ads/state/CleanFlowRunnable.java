/*
 * Runs the fourth step of the clean flow. If the flow path lacks step 4, it logs and exits the
 * scene. Otherwise it logs an event and checks through the scene view model whether the step-4 ad
 * position has a cached ad. With no cached ad, the flow moves straight on through the local
 * StepBlock, which calls CleanFragment.continueAfterAd. With a cached ad, it shows an
 * AdDialogFragment that is handed StepBlock through an AdStatusReceiver. The scene view model's
 * flowPath must be set before run is called.
 */
package app.ads.state;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import ad.config.remote.FlowPath;
import base.support.ad.view.utils.AdViewUtils;
import app.ad.dialog.AdDialogFragment;
import app.logging.VLog;
import app.base.ui.util.common.TagUtils;
import com.vellafen.openlib.ui.scenes.clean.CleanFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class CleanFlowRunnable implements Runnable {
   public final CleanFragment fragment;
   public final FlowPath flowPath;

   public CleanFlowRunnable(CleanFragment fragment, FlowPath flowPath) {
      this.fragment = fragment;
      this.flowPath = flowPath;
   }

   @Override
   public final void run() {
      if (!this.flowPath.hasPath(4)) {
         CleanFragment.viewModelOf(this.fragment).scopedLog().info("not pass step4");
         // Without step 4, the scene closes directly, and no event, ad check or dialog follows.
         this.fragment.exitScene();
         return;
      }
      CleanViewModel2 viewModel = CleanFragment.viewModelOf(this.fragment);
      byte[] eventBytes = {-60, -101, -21, -124, -12, -85, -51, -95, -50, -71, -115};
      // decode the obfuscated bytes in place, from the last one back to the first
      int previous;
      // The loop runs from the end down so that each byte is XORed with its left neighbour while
      // that neighbour is still in its stored form. Running it forwards would XOR with bytes that
      // were already converted and give different text. Index 0 is then XORed with a fixed key.
      for (int index = 10; index >= 1; index = previous) {
         byte current = eventBytes[index];
         previous = index - 1;
         eventBytes[index] = (byte) (current ^ eventBytes[previous]);
      }
      eventBytes[0] = (byte) ((byte) 134 ^ eventBytes[0]);
      viewModel.logEvent(new String(eventBytes, Charsets.UTF_8));
      CleanViewModel2 sceneViewModel = this.fragment.getSceneViewModel();
      FragmentActivity activity = this.fragment.requireActivity();
      // requireActivity throws if the fragment is not attached, so run must execute while the
      // fragment is added.
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

      // continues the clean flow once the ad step is over
      final class StepBlock extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            ((Boolean) value).booleanValue();
            CleanFragment.continueAfterAd(CleanFlowRunnable.this.fragment);
            return Unit.INSTANCE;
         }

         public StepBlock() {
            super(1);
         }
      }

      // StepBlock captures the enclosing runnable, so it reaches the same fragment this runnable
      // was built with.
      StepBlock block = new StepBlock();
      if (sceneViewModel == null) {
         throw null;
      }
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
      Intrinsics.checkNotNullParameter(block, "block");
      // The ad position comes from the scene view model's flowPath, not from this runnable's
      // flowPath field, and an unset one throws here.
      FlowPath flow = sceneViewModel.flowPath;
      if (flow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("flowPath");
         throw null;
      }
      // Step 4's ad entry becomes one position string, which is used for the cache check, the
      // dialog and its tag.
      String adPosition = AdViewUtils.toAdPosition(flow.adOf(4));
      VLog.ScopedLogger logger = sceneViewModel.scopedLog();
      byte[] messageBytes = {-24, -128, -17, -104, -37, -73, -46, -77, -35, -113, -22, -103, -20, -128, -12, -75, -47, -21,
            -53, 45, -75, 11, -20, 72, -14, 20, -84, 41, -50, 94, -40, 63, -124, 23, -15, 111, -13, -45, -78, -42,
            -104, -7, -108, -15};
      int messagePrevious;
      // This is the same backward XOR conversion, over 44 bytes with a different key for index 0,
      // and it produces the debug message.
      for (int index = 43; index >= 1; index = messagePrevious) {
         byte current = messageBytes[index];
         messagePrevious = index - 1;
         messageBytes[index] = (byte) (current ^ messageBytes[messagePrevious]);
      }
      messageBytes[0] = (byte) ((byte) 155 ^ messageBytes[0]);
      logger.debug(new String(messageBytes, Charsets.UTF_8));
      // checkAdAvailable also reports an if_ad event, so that event is sent on both branches.
      // False means the position has no cached ad.
      if (!sceneViewModel.checkAdAvailable(activity, adPosition)) {
         VLog.ScopedLogger fallbackLogger = sceneViewModel.scopedLog();
         byte[] fallbackBytes = {114, 26, 117, 2, 65, 45, 72, 41, 71, 21, 112, 3, 118, 26, 110, 47, 75, 113, 81, -73, 43, -127,
               102, -38, 73, -84, 1, -103, 124, -39, 100, 72, -84, 20, -103, 124, -10, 86, -66, 3, -66, 91, -22,
               127, -104, 60, -122};
         int fallbackPrevious;
         for (int index = 46; index >= 1; index = fallbackPrevious) {
            byte current = fallbackBytes[index];
            fallbackPrevious = index - 1;
            fallbackBytes[index] = (byte) (current ^ fallbackBytes[fallbackPrevious]);
         }
         fallbackBytes[0] ^= (byte) 1;
         fallbackLogger.debug(new String(fallbackBytes, Charsets.UTF_8));
         // Passing true continues the flow right away, as if the ad step had finished.
         block.invoke(Boolean.TRUE);
      } else {
         // The tag is the shared prefix, "#" and the position; for example, prefix "P" and
         // position "clean_4" give "P#clean_4".
         AdDialogFragment.Companion.newInstance(
               adPosition, false, new AdStatusReceiver<>(sceneViewModel, block))
               .show(childFragmentManager,
               TagUtils.tagPrefix() + "#" + adPosition);
      }
   }
}
