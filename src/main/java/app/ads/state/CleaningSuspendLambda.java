/*
 * Coroutine body for the cleaning step. When resumed, it rethrows any failure carried in the
 * incoming result, asks AppProcessUtils to kill background apps, and completes with true. create
 * builds a fresh instance bound to a new completion each time the coroutine machinery starts it.
 */
package app.ads.state;

import app.process.AppProcessUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(
   c = "com.vellafen.openlib.ui.scenes.clean.CleanViewModel$cleaning$2",
   f = "CleanViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CleaningSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   public CleaningSuspendLambda(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      return (Continuation<Unit>) (Continuation) new CleaningSuspendLambda(completion);
   }

   @Override
   public final Object invoke(Object receiver, Object completionObject) {
      Continuation completion = (Continuation) completionObject;
      Intrinsics.checkNotNullParameter(completion, "completion");
      completion.getContext();
      ResultKt.throwOnFailure(Unit.INSTANCE);
      AppProcessUtils.INSTANCE.killBackgroundApps();
      return Boolean.TRUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is thrown here, so no background apps are killed when the value this
      // lambda resumes with is a failure.
      ResultKt.throwOnFailure(result);
      AppProcessUtils.INSTANCE.killBackgroundApps();
      return Boolean.TRUE;
   }
}
