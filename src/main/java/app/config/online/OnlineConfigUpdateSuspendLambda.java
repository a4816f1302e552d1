/*
 * Coroutine body that applies one already-fetched config object through the holder's applyConfig.
 * The config is captured in the constructor, and create copies that same reference into each new
 * instance. invoke and invokeSuspend each make the same single applyConfig call; invoke does so
 * without resuming through a continuation. There is no suspension point, so a run finishes in one
 * step.
 */
package app.config.online;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.tz.gg.appproxy.config.OnlineConfig$update$4$1", f = "OnlineConfig.kt", l = {}, m = "invokeSuspend")
public final class OnlineConfigUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

   // Set once in the constructor and passed unchanged to every instance that create builds.
   public final OnlineConfigData onlineConfig;


   @Override 
   public final Object invoke(Object obj, Object continuation) {
      Continuation completion = (Continuation) continuation;
      Intrinsics.checkNotNullParameter(completion, "completion");
      OnlineConfigData config = this.onlineConfig;
      completion.getContext();
      Unit unit = Unit.INSTANCE;
      ResultKt.throwOnFailure(unit);
      // Bypasses invokeSuspend, so the continuation is only checked for null and its context is
      // read without being used.
      OnlineConfigHolder.INSTANCE.applyConfig(config);
      return unit;
   }

   public OnlineConfigUpdateSuspendLambda(OnlineConfigData onlineConfigData, Continuation continuation) {
      super(2, continuation);
      this.onlineConfig = onlineConfigData;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // A failed incoming result is rethrown here, before any config is applied.
      ResultKt.throwOnFailure(obj);
      OnlineConfigHolder.INSTANCE.applyConfig(this.onlineConfig);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
      Intrinsics.checkNotNullParameter(continuation2, "completion");
      OnlineConfigUpdateSuspendLambda onlineConfigUpdateSuspendLambda = new OnlineConfigUpdateSuspendLambda(this.onlineConfig, continuation2);
      return (Continuation<Unit>) (Continuation) onlineConfigUpdateSuspendLambda;
   }
}
