package com.mc.cpyr.mrhtq.work;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import app.support.kit.core.log.writer.AppLogger;
import app.weather.core.notify.provider.WeatherNotification;
import app.weather.provider.WeatherWidgetProvider;
import app.weather.provider.WeatherWidgetProvider2;
import app.weather.provider.WidgetViewBuilder;

/**
 * Work under the unique name "upt:widget": renders every placed weather widget again, the 4x2
 * widgets (WeatherWidgetProvider) with the clock, dates and weather, the 3x1 widgets
 * (WeatherWidgetProvider2) with the weather alone. The weather service's notification (23841) is
 * refreshed with them, so it shows the weather that has just loaded.
 */
public final class WidgetUpdaterWork extends Worker {
    public WidgetUpdaterWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new WeatherNotification().updateNotification(null, (Continuation) continuation));
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return Result.success();
        }
        WidgetViewBuilder builder = new WidgetViewBuilder();
        int[] fullIds = manager.getAppWidgetIds(new ComponentName(context, WeatherWidgetProvider.class));
        for (int id : fullIds) {
            manager.updateAppWidget(id, builder.buildFullViews(context));
        }
        int[] weatherIds = manager.getAppWidgetIds(new ComponentName(context, WeatherWidgetProvider2.class));
        for (int id : weatherIds) {
            manager.updateAppWidget(id, builder.buildWeatherViews(context));
        }
        AppLogger.tag("upt:widget").info("widgets updated [" + fullIds.length + "+" + weatherIds.length + "]");
        return Result.success();
    }
}
