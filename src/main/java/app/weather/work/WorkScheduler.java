/*
 * Queues the app's background jobs as unique one-time WorkManager requests, one for a
 * city-location update and one for a weather update. Each request has at least a 5-second initial
 * delay, a connected-network constraint, linear backoff and REPLACE, so only the newest request of
 * each kind stays pending. The weather path also blocks to read the existing work under its name.
 * When such work exists, it hands a prune of finished work to WorkManager's task executor before
 * enqueuing.
 */
package app.weather.work;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.PruneWorkRunnable;

import app.support.kit.core.log.writer.AppLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.mc.cpyr.mrhtq.work.CityLocationUpdateWork;
import com.mc.cpyr.mrhtq.work.WeatherUpdaterWork;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class WorkScheduler {

	public static final void enqueueLocationUpdate(Context context, long seconds) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Clamps to a 5-second minimum: LocationUpdateCoroutine's 3 becomes 5, while 120 stays
		// 120.
		long delay = (seconds >= 5) ? seconds : 5;

		// enqueue work: CityLocation
		Constraints constraints = new Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED)
				.build();
		Intrinsics.checkNotNullExpressionValue(constraints, "Constraints.Builder()\n  \u2026TED)\n            .build()");
		WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CityLocationUpdateWork.class)
				.setInitialDelay(delay, TimeUnit.SECONDS)
				.setBackoffCriteria(BackoffPolicy.LINEAR, 60L, TimeUnit.SECONDS);
		builder.setConstraints(constraints);
		builder.addTag("upt:loc");
		WorkRequest workRequest = builder.build();
		Intrinsics.checkNotNullExpressionValue(workRequest, "OneTimeWorkRequestBuilde\u2026TAG)\n            .build()");
		OneTimeWorkRequest updateWork = (OneTimeWorkRequest) workRequest;

		WorkManagerImpl.getInstance(context).enqueueUniqueWork("upt:loc", ExistingWorkPolicy.REPLACE, updateWork);

		// Logs the requested seconds, not the clamped delay, and the minute figure uses integer
		// division: a request of 3 logs [3s], [0m] though the work waits 5 s.
		AppLogger.tag("upt:loc").debug("update location enqueue. [" +
				seconds + "s], [" + (seconds / 60) + "m]");
	}

	public static final void enqueueWeatherUpdate(Context context, long seconds) {
		Intrinsics.checkNotNullParameter(context, "context");
		long delay = seconds < 5 ? 5 : seconds;

		Constraints constraints = new Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED)
				.build();
		Intrinsics.checkNotNullExpressionValue(constraints, "Constraints.Builder()\n  \u2026TED)\n            .build()");
		WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WeatherUpdaterWork.class)
				.setInitialDelay(delay, TimeUnit.SECONDS)
				.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
		builder.setConstraints(constraints);
		builder.addTag("upt:we");
		WorkRequest workRequest = builder.build();
		Intrinsics.checkNotNullExpressionValue(workRequest, "OneTimeWorkRequestBuilde\u2026TAG)\n            .build()");
		OneTimeWorkRequest updateWork = (OneTimeWorkRequest) workRequest;

		WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
		// cancel & replace
		ListenableFuture<List<WorkInfo>> future = workManager.getWorkInfosForUniqueWork("upt:we");
		Intrinsics.checkNotNullExpressionValue(future, "getWorkInfosForUniqueWork(WeatherUpdaterWork.TAG)");

		List<WorkInfo> workInfos;
		try {
			// get() blocks the calling thread until WorkManager answers; an interruption or a
			// failed query is rethrown unchecked, so the enqueue below is skipped.
			workInfos = future.get();
		} catch (InterruptedException | ExecutionException e) {
			throw new RuntimeException(e);
		}
		// A null or empty list means nothing is registered under the name, so pruning is skipped.
		boolean noexists = (workInfos != null && !workInfos.isEmpty()) ? false : true;

		if (!noexists) {
			for (WorkInfo w : workInfos) {
				AppLogger.tag("upt:we").debug("exist work: " + w.getId() + ", " + w.getState());
			}

			Runnable pruneWork = new PruneWorkRunnable(workManager);
			// following lines call internal methods of the work manager
			workManager.getWorkTaskExecutor().executeOnTaskThread(pruneWork);
		}

		Operation operation = WorkManagerImpl.getInstance(context)
				.enqueueUniqueWork("upt:we", ExistingWorkPolicy.REPLACE, updateWork);
		Intrinsics.checkNotNullExpressionValue(operation, "WorkManager.getInstance(\u2026licy.REPLACE, updateWork)");

		// getValue reads the operation state at log time, which may still be null or in progress.
		AppLogger.tag("upt:we").debug("update work enqueue. [" +
				delay + "s](" + operation.getState().getValue() + ')');
	}
}
