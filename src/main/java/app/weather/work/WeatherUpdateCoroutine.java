/*
 * Coroutine body that hands its stored delay to WorkScheduler.enqueueWeatherUpdate, using the
 * application context from AppComponentHolder rather than a captured one, so the instance holds
 * only a long.
 */
package app.weather.work;

import app.init.lifecycle.AppComponentHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

@DebugMetadata(c = "com.mc.cpyr.mrhtq.work.WeatherUpdaterWork$postWorkToQueue$1", f = "WeatherUpdaterWork.kt", l = {}, m = "invokeSuspend")
public final class WeatherUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	// Requested delay in seconds; the scheduler raises anything under 5 to 5, so 0 queues a run 5
	// seconds out.
	public final long $seconds;

	public WeatherUpdateCoroutine(long seconds, Continuation continuation) {
		super(2, continuation);
		this.$seconds = seconds;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		return (Continuation<Unit>) (Continuation) new WeatherUpdateCoroutine(this.$seconds, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		Continuation continuation = (Continuation) completion;
		Intrinsics.checkNotNullParameter(continuation, "completion");
		// Builds a fresh instance bound to the given continuation and runs its body at once,
		// returning Unit without suspending.
		WeatherUpdateCoroutine create = new WeatherUpdateCoroutine(this.$seconds, continuation);
		Unit unit = Unit.INSTANCE;
		create.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		WorkScheduler.enqueueWeatherUpdate(AppComponentHolder.getApplication(), this.$seconds);
		return Unit.INSTANCE;
	}
}
