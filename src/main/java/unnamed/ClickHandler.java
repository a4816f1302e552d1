/*
 * Handles a view click by the kind fixed at construction: kind 0 sends -2 to the SummaryFragment's
 * button observer, and kind 1 resets its countdown.
 */
package unnamed;

import android.view.View;
import app.base.helper.runner.SummaryFragment;

public final class ClickHandler implements android.view.View.OnClickListener {
   public final Object target;
   public final int kind;

   @Override
   public void onClick(View view) {
      switch(this.kind) {
      case 0:
         ((SummaryFragment)this.target).getButtonObserver().dispatch(-2);
         break;
      case 1:
         SummaryFragment.resetCountdown((SummaryFragment)this.target);
         break;
      default:
         // Any other kind throws a NullPointerException, since that is what throwing null does.
         throw null;
      }
   }

   public ClickHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
