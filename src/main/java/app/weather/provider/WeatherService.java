package app.weather.provider;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.common.lib.core.util.log.AppLog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Started service that dispatches on the intent action. Binding is not supported, so onBind
 * returns null.
 */
public final class WeatherService extends Service {
	public final SocialAgent socialAgent = new SocialAgent();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent is handled: extras and action both become null, and the state coroutine at
		// the bottom runs.
		Bundle extras = intent != null ? intent.getExtras() : null;
		String action = intent != null ? intent.getAction() : null;
		AppLog.log("bg process: " + action);
		if (extras != null) {
			int widgetId = extras.getInt("widgetAdded");
			// getInt returns 0 when the key is absent, so 0 means no widget id was passed.
			if (widgetId != 0) {
				AppLog.log("new widget added. [" + widgetId + "]");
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
							new WidgetRefreshCoroutine(this, null));
					return super.onStartCommand(intent, flags, startId);
				case "com.mc.mrhtq.tq.UPDATE_WEATHER":
					BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
							new WeatherFetchCoroutine(this, this, null));
					return super.onStartCommand(intent, flags, startId);
				default:
					break;
			}
		}
		// Missing or unrecognised actions end up here. This is the only launch that passes no
		// dispatcher.
		BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				new UpdateWeatherStateCoroutine(this, extras, null));
		return super.onStartCommand(intent, flags, startId);
	}
}
