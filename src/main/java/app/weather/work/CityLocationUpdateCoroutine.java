package app.weather.work;

import android.content.Context;
import android.content.Intent;

import app.weather.provider.WeatherService;
import app.weather.model.CityInfo;
import app.weather.handler.CityInfoSaveFunction;
import app.weather.handler.CityInfoStoreFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

/**
 * Stores the newly resolved city, then asks WeatherService to fetch weather again.
 */
@DebugMetadata(c = "com.mc.cpyr.mrhtq.work.CityLocationUpdateWork$startWork$1$2$1", f = "CityLocationUpdateWork.kt", l = {}, m = "invokeSuspend")
public final class CityLocationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final CityInfo $city;
	public final CityLocationCallback outer;

	public CityLocationUpdateCoroutine(CityLocationCallback callback, CityInfo cityInfo, Continuation continuation) {
		super(2, continuation);
		this.outer = callback;
		this.$city = cityInfo;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		return (Continuation<Unit>) (Continuation) new CityLocationUpdateCoroutine(this.outer, this.$city, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		Continuation continuation = (Continuation) completion;
		Intrinsics.checkNotNullParameter(continuation, "completion");
		// Runs the body synchronously on a fresh instance and returns Unit without suspending.
		CityLocationUpdateCoroutine create = new CityLocationUpdateCoroutine(this.outer, this.$city, continuation);
		Unit unit = Unit.INSTANCE;
		create.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		Context context = this.outer.context;
		// The store update happens before the service is started, so anything the service later
		// reads from the city store already holds this city.
		CityInfoSaveFunction.INSTANCE.invoke(this.$city);
		CityInfoStoreFunction.INSTANCE.invoke(this.$city);
		// ask the weather service to refresh for the new city
		Intent intent = new Intent(context, WeatherService.class);
		// WeatherService.onStartCommand routes this action to ProcessIntentCoroutine.
		intent.setAction("com.mc.mrhtq.tq.UPDATE_WEATHER");
		try {
			context.startService(intent);
		} catch (IllegalStateException e) {
			// Android 8+ starts no service for an app in the background: queue the update the service would queue.
			WorkScheduler.enqueueWeatherUpdate(context, 0);
		}
		return Unit.INSTANCE;
	}
}
