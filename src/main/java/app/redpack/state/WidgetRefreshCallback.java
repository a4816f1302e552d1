/*
 * Recomputes a combined readiness state from the realtime, hourly and daily weather stores
 * whenever an observed outcome changes. Each current value, or a labelled Failure if it is unset,
 * goes into the shared array and is counted. The mediator receives Success when every slot
 * succeeded, which also schedules a delayed, unique widget update; otherwise it receives Loading
 * or Failure.
 */
package app.redpack.state;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork;

import java.util.concurrent.TimeUnit;

import app.logging.VLog;
import app.init.lifecycle.AppComponentHolder;
import app.result.state.Outcome;
import com.logging.core.level.config.check.LogConfig;
import app.weather.handler.AdClickHandler;
import app.weather.model.DailyForecast;
import app.weather.model.RealtimeWeather;

public final class WidgetRefreshCallback implements Observer {

    /**
     * Shared with the creator and must have at least three slots; every slot is counted, so any
     * slot past index 2 keeps its earlier value.
     */
    public final Outcome[] stateArray;

    public final MediatorLiveData refreshCallback;

    public WidgetRefreshCallback(Outcome[] stateArray, MediatorLiveData refreshCallback) {
        this.stateArray = stateArray;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void onChanged(Object obj) {
        Outcome result = (Outcome) obj;

        // The changed value itself is not used; each store is read again so the result reflects
        // all three at once.
        Outcome<RealtimeWeather> realtimeValue = AdClickHandler.realtimeStore.getValue();

        if (realtimeValue == null)
            realtimeValue = new Outcome.Failure("real", null);

        Outcome realtime = realtimeValue;

        Outcome hourlyValue = AdClickHandler.hourlyStore.getValue();

        if (hourlyValue == null)
            hourlyValue = new Outcome.Failure("hour", null);

        Outcome hourly = hourlyValue;

        Outcome<DailyForecast> dailyValue = AdClickHandler.dailyStore.getValue();

        if (dailyValue == null)
            dailyValue = new Outcome.Failure("days", null);

        Outcome daily = dailyValue;


        this.stateArray[0] = realtime;
        this.stateArray[1] = hourly;
        this.stateArray[2] = daily;

        // An outcome that is neither success, failure nor loading adds to no counter, which still
        // blocks a full success.
        int succeeded = 0;
        int loading = 0;
        int failed = 0;
        int i1 = this.stateArray.length;
        for (int i2 = 0; i2 < i1; ++i2) {
            Outcome child = this.stateArray[i2];
            if (child.isSuccess()) {
                succeeded++;
            } else if (child.isFailure()) {
                failed++;
            } else if (child.isLoading()) {
                loading++;
            }
        }

        // The guard skips building the message when level 1 is not loggable; the numbers print as
        // succeeded, failed, loading.
        if (LogConfig.isLoggable(1)) {
            StringBuilder sb = new StringBuilder();
            sb.append("composite state (");
            sb.append(succeeded);
            sb.append(", ");
            sb.append(failed);
            sb.append(", ");
            sb.append(loading);
            sb.append(')');
            String str = sb.toString();
            VLog.scoped("upt:widget").log(str != null ? str.toString() : null);
        }

        String workName = "upt:widget";
        // With 3 slots, success means succeeded == 3 and the emitted value is Success(3).
        if (succeeded == this.stateArray.length) {
            this.refreshCallback.setValue(new Outcome.Success(Integer.valueOf(succeeded)));

            // WorkManager needs an application context, taken here from the app-wide component
            // holder.
            Application rawContext = AppComponentHolder.instance.getApplication();

            Application context = rawContext;

            // All sources are ready: refresh the widget after a short delay
            OneTimeWorkRequest.Builder builder =
                    new OneTimeWorkRequest.Builder(WidgetUpdaterWork.class)
                            .setInitialDelay(3L, TimeUnit.SECONDS)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L,
                                    TimeUnit.MILLISECONDS);


            builder.addTag(workName);

            WorkRequest request = builder.build();

            OneTimeWorkRequest request2 = (OneTimeWorkRequest) request;

            // REPLACE cancels any pending update with this name, so successes that arrive within
            // the 3-second delay collapse into one run; with linear backoff, a retrying worker
            // waits 10 more seconds for each attempt.
            WorkManagerImpl
                    .getInstance(context)
                    .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request2);

            VLog.scoped(workName).info("enqueued widget update [3s]");
        } else {
            // Loading outranks failure: Success, Loading, Failure gives Loading(1), while Success,
            // Failure, Failure gives Failure("composite error", 2).
            this.refreshCallback.setValue((loading > 0 ? new Outcome.Loading(Integer.valueOf(loading)) : new Outcome.Failure("composite error", Integer.valueOf(failed))));
        }
    }
}
