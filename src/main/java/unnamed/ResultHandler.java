/*
 * Kotlin one-argument function keyed by kind; each call wraps the incoming Continuation in a
 * BooleanResultFunction and passes it to a static animation method of the target CleaningFragment.
 */
package unnamed;

import app.clean.cleaning.CleaningFragment;
import app.scenes.BooleanResultFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Starts the fragment's hide (kind 0) or show (kind 1) animation, resuming the continuation afterwards.
public final class ResultHandler extends Lambda implements Function1 {
   public final Object target;
   public final int kind;

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
      case 0:
         Continuation hideCont = (Continuation)argument;
         CleaningFragment.playHideAnimation((CleaningFragment)this.target, new BooleanResultFunction(hideCont));
         // Unit.INSTANCE is returned as soon as the animation has been started, as Kotlin expects
         // of a function returning Unit.
         return Unit.INSTANCE;
      case 1:
         Continuation showCont = (Continuation)argument;
         CleaningFragment.playShowAnimation((CleaningFragment)this.target, new BooleanResultFunction(showCont));
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }

   public ResultHandler(int kind, Object target) {
      // The arity of 1 tells Kotlin's Lambda base how many parameters invoke takes.
      super(1);
      this.kind = kind;
      this.target = target;
   }
}
