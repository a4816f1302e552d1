/*
 * Handles the widget's lifecycle callbacks. When the first instance is enabled, it enqueues a
 * WidgetUpdaterWork run after 60 seconds under the unique name "upt:widget" with REPLACE.
 * ClickMonitor uses the same name, so only one pending update exists at a time. On each update
 * broadcast it pushes a freshly built weather view to every widget id.
 */
package app.weather.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork;

import java.util.concurrent.TimeUnit;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import app.support.kit.core.log.writer.AppLogger;

//小组件
public final class WeatherWidgetProvider2 extends AppWidgetProvider {
    public final WidgetViewBuilder viewBuilder = new WidgetViewBuilder();

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Context safeContext = context;
        // Nothing is scheduled if the framework passes a null context.
        if (safeContext != null) {
            Context ctx = safeContext;
            long delaySec = 60;
            WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(WidgetUpdaterWork.class);
            if (delaySec > 0) {
                builder = builder.setInitialDelay(delaySec, TimeUnit.SECONDS);
            }
            // MIN_BACKOFF_MILLIS is WorkManager's ten-second minimum, the same as ClickMonitor's
            // explicit value.
            long backoffDelay = WorkRequest.MIN_BACKOFF_MILLIS;
            OneTimeWorkRequest.Builder requestBuilder = builder.setBackoffCriteria(BackoffPolicy.LINEAR, backoffDelay, TimeUnit.MILLISECONDS);
            requestBuilder.addTag("upt:widget");
            OneTimeWorkRequest request = requestBuilder.build();
            WorkManager.getInstance(ctx).enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request);
            AppLogger.tag("upt:widget").info("enqueued widget update [" + delaySec + "s]");
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int id : appWidgetIds) {
            // Every id gets its own RemoteViews from buildWeatherViews, which reads the stored
            // weather and city again each time.
            appWidgetManager.updateAppWidget(id, viewBuilder.buildWeatherViews(context));
        }
    }
}
