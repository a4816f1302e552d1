/*
 * One-argument function that resumes the held continuation with the Boolean it receives, letting a
 * callback hand its outcome to a suspended caller.
 */
package app.ads.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContinuationResumeBlock extends Lambda implements Function1 {
   public final Continuation continuation;

   public ContinuationResumeBlock(Continuation continuation) {
      super(1);
      this.continuation = continuation;
   }

   @Override
   public Object invoke(Object value) {
      // There is no unboxing here, so a null value is passed on to the continuation as a null
      // result instead of throwing.
      Boolean result = (Boolean) value;
      this.continuation.resumeWith(result);
      return Unit.INSTANCE;
   }
}
