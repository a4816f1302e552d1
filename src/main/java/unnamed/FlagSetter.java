/*
 * Runnable that hands a fixed boolean to a CleaningFragment's dismissCallback, with false or true
 * chosen by the kind given at construction.
 */
package unnamed;

import app.core.common.model.ResultCallback;
import app.clean.cleaning.CleaningFragment;

// Reports false (kind 0) or true (kind 1) to the fragment's callback, if one is set.
public final class FlagSetter implements Runnable {
   public final Object target;
   public final int kind;

   @Override
   public void run() {
      switch(this.kind) {
      case 0:
         // The callback is read each time run executes, so a callback set or cleared after
         // construction is honoured; when it is null, the run does nothing.
         ResultCallback<Boolean> falseCallback = ((CleaningFragment)this.target).dismissCallback;
         if (falseCallback != null) {
            falseCallback.accept(false);
            return;
         }
         break;
      case 1:
         ResultCallback<Boolean> trueCallback = ((CleaningFragment)this.target).dismissCallback;
         if (trueCallback != null) {
            trueCallback.accept(true);
            return;
         }
         break;
      default:
         throw null;
      }

   }

   public FlagSetter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
