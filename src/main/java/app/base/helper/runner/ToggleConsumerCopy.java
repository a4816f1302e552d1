/*
 * Single-argument function that resumes a suspended coroutine with its Boolean argument, then
 * returns Unit.
 */
package app.base.helper.runner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleConsumerCopy extends Lambda implements Function1 {
  @Override
  public Object invoke(Object value) {
     // Null or non-Boolean values throw during the cast and unboxing.
     this.callback.resumeWith((boolean) ((Boolean) value));
     return Unit.INSTANCE;
  }
  
  
  public final Continuation callback;
  
  public ToggleConsumerCopy(Continuation callback) {
    super(1);
     this.callback = callback;
  }
}
