/*
 * Home-screen widget provider: each update broadcast redraws every listed widget id with views
 * from WidgetViewBuilder, and enabling the first widget queues a one-off WidgetUpdaterWork run
 * through WorkManager. The deleted and disabled callbacks only delegate to the base class.
 */
package app.weather.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import app.support.kit.core.log.writer.AppLogger;

import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherWidgetProvider extends AppWidgetProvider {
	public final WidgetViewBuilder renderer = new WidgetViewBuilder();

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
		Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// An empty id array redraws nothing; each id gets its own freshly built views from the
		// same context.
		for (int appWidgetId : appWidgetIds) {
			appWidgetManager.updateAppWidget(appWidgetId, renderer.buildFullViews(context));
		}
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
		if (context != null) {
			Intrinsics.checkNotNullParameter(context, "context");
			WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(WidgetUpdaterWork.class);
			// With 60 the check below always passes, so the first run starts 60 seconds after the
			// widget is enabled.
			long upd_duration = 60L;
			if (upd_duration > 0L) {
				builder.setInitialDelay(upd_duration, TimeUnit.SECONDS);
			}
			// Linear backoff: a retried run waits 10 s times the attempt count, so 10 s, 20 s, 30
			// s.
			WorkRequest.Builder requestBuilder = builder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
			requestBuilder.addTag("upt:widget");
			WorkRequest workRequest = requestBuilder.build();
			Intrinsics.checkNotNullExpressionValue(workRequest, "OneTimeWorkRequestBuilde\u2026\n                .build()");
			OneTimeWorkRequest updateWork = (OneTimeWorkRequest) workRequest;

			WorkManagerImpl.getInstance(context)
					.enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, updateWork);
			AppLogger.tag("upt:widget").info("enqueued widget update [" + upd_duration + "s]");
		}
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}
}
