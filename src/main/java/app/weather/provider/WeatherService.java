/*
 * Background service that turns each start intent into one fire-and-forget coroutine on
 * GlobalScope. The three update actions each pick their own coroutine on the default dispatcher,
 * and every other start, including a null intent, runs UpdateWeatherStateCoroutine with the
 * intent's extras. Every path returns the base class result from super.onStartCommand, and the
 * launched work is not tied to the service's lifetime.
 */
package app.weather.provider;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.core.common.base.log.impl.AppLogger;

import app.weather.core.notify.provider.WeatherNotification;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class WeatherService extends Service {
	public final WeatherNotification socialAgent = new WeatherNotification();

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service is driven only by start
		// intents.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Both values stay null for a null intent, which leads to the fallback launch below with
		// null extras.
		Bundle extras = intent != null ? intent.getExtras() : null;
		String action = intent != null ? intent.getAction() : null;
		AppLogger.log("bg process: " + action);
		if (extras != null) {
			// Bundle.getInt yields 0 when the key is absent, so 0 is read as no widget added; the
			// id is only logged.
			int widgetId = extras.getInt("widgetAdded");
			if (widgetId != 0) {
				AppLogger.log("new widget added. [" + widgetId + "]");
			}
		}
		if (action != null) {
			switch (action) {
				case "com.mc.mrhtq.tq.UPDATE_LOCATION":
					BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
							new LocationUpdateCoroutine(this, null));
					return super.onStartCommand(intent, flags, startId);
				case "com.mc.mrhtq.tq.UPDATE_WIDGET":
					BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
							new ClickMonitor(this, null));
					return super.onStartCommand(intent, flags, startId);
				case "com.mc.mrhtq.tq.UPDATE_WEATHER":
					BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
							(scope, continuation) -> new ProcessIntentCoroutine(this, this).invokeSuspend(continuation));
					return super.onStartCommand(intent, flags, startId);
				default:
					break;
			}
		}
		// Missing or unrecognised actions end up here. This is the only launch that passes no
		// dispatcher.
		BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				(scope, continuation) -> new UpdateWeatherStateCoroutine(this, extras).invokeSuspend(scope, continuation));
		return super.onStartCommand(intent, flags, startId);
	}
}
