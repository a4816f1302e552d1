/*
 * Coroutine body that WeatherService launches for the UPDATE_LOCATION action. Whichever entry
 * point runs it, it asks WorkScheduler to queue a city-location update with a 3-second request,
 * which the scheduler raises to its 5-second minimum.
 */
package app.weather.provider;

import android.content.Context;

import app.weather.work.WorkScheduler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

@DebugMetadata(c = "com.mc.cpyr.mrhtq.provider.WeatherService$processIntent$3", f = "WeatherService.kt", l = {}, m = "invokeSuspend")
public final class LocationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	// Context captured at construction and handed to WorkScheduler; create copies it into each
	// fresh instance.
	public final Context $context;

	public LocationUpdateCoroutine(Context context, Continuation continuation) {
		super(2, continuation);
		this.$context = context;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		return (Continuation<Unit>) (Continuation) new LocationUpdateCoroutine(this.$context, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		Continuation continuation = (Continuation) completion;
		Intrinsics.checkNotNullParameter(continuation, "completion");
		Context context = this.$context;
		continuation.getContext();
		ResultKt.throwOnFailure(Unit.INSTANCE);
		WorkScheduler.enqueueLocationUpdate(context, 3L);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		WorkScheduler.enqueueLocationUpdate(this.$context, 3L);
		return Unit.INSTANCE;
	}
}
