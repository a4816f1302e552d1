/*
 * Finishes the captured activity from inside a coroutine. WebFragment's back handler launches it
 * in the activity's lifecycle scope once the web view has no history left. invoke builds a fresh
 * copy through create and then runs invokeSuspend on that copy.
 */
package com.tz.gg.pipe.web;

import app.init.lifecycle.BaseStatefulActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.tz.gg.pipe.web.WebFragment$onBackPressedCallback$1$handleOnBackPressed$1$1",
   f = "WebFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BaseStatefulActivity $activity;

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, so finish runs only on a normal
      // start.
      ResultKt.throwOnFailure(result);
      this.$activity.finish();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new FinishActivityCoroutine(this.$activity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FinishActivityCoroutine) (Continuation) this.create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Arity 2 matches the Function2 signature. The back handler passes a null completion when it
   // launches this directly.
   public FinishActivityCoroutine(BaseStatefulActivity activity, Continuation completion) {
      super(2, completion);
      this.$activity = activity;
   }
}
