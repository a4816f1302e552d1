/*
 * Single-argument function that resumes a suspended coroutine with the Boolean it receives, then
 * returns Unit.
 */
package app.base.helper.runner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleConsumer extends Lambda implements Function1 {
  @Override
  public Object invoke(Object value) {
     // The cast and unboxing throw on null or on a non-Boolean value.
     this.callback.resumeWith((boolean) ((Boolean) value));
     return Unit.INSTANCE;
  }
  
  
  public final Continuation callback;
  
  public ToggleConsumer(Continuation callback) {
     super(1);
     this.callback = callback;
  }
}
