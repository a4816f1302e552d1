/*
 * One-argument function that always resumes the held continuation with true, whatever Boolean it
 * receives, so the suspended caller carries on as if the step succeeded.
 */
package app.ads.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CityAdapter extends Lambda implements Function1 {
   public final Continuation continuation;

   public CityAdapter(Continuation continuation) {
      super(1);
      this.continuation = continuation;
   }

   @Override
   public Object invoke(Object value) {
      ((Boolean) value).booleanValue();
      this.continuation.resumeWith(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
