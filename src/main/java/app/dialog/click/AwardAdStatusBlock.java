/*
 * Sends a show event for the award dialog's message ad, choosing the event name from the current
 * AwardType scene, and only when the ad reports SHOW_SUCCESS.
 */
package app.dialog.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.sdk.ad.loader.result.model.AdLoadStatus;
import app.boot.EventDispatcher;
import app.dialog.helper.AwardType;

/** Reports when the award dialog's message ad has been shown. */
public final class AwardAdStatusBlock extends Lambda implements Function1 {
   /**
    * Kept as a single shared instance because it holds no state.
    */
   public static final AwardAdStatusBlock INSTANCE = new AwardAdStatusBlock();

   public AwardAdStatusBlock() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      AdLoadStatus adStatus = (AdLoadStatus) value;
      // Every other status is ignored, and scenes other than lottery and idiom send nothing.
      if (adStatus == AdLoadStatus.SHOW_SUCCESS) {
         int scene = AwardType.current.ordinal();
         if (scene != 1) {
            if (scene == 2) {
               EventDispatcher.dispatch("idiom_msg_show_all");
            }
         } else {
            EventDispatcher.dispatch("lottery_msg_show_all");
         }
      }

      return Unit.INSTANCE;
   }
}
