package app.redpack.state;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.result.state.Outcome;
import app.weather.handler.AdClickHandler;

/** The widget refresh that the Application registers over the three weather states. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRefreshCallbackTest {

    @Test
    public void theRefreshIsQueuedOnceRealtimeHourlyAndDailyWeatherHaveAllLoaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device starts the manifest's providers with the app, WorkManager's start-up among them; Robolectric doesn't.
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        WorkManager work = WorkManager.getInstance(context);

        // The states are the app's shared ones: later tests get them back as they were.
        Outcome realtime = AdClickHandler.realtimeStore.getValue();
        Outcome hourly = AdClickHandler.hourlyStore.getValue();
        Outcome daily = AdClickHandler.dailyStore.getValue();
        try {
            AdClickHandler.realtimeStore.setValue(new Outcome.Success<>("realtime"));
            AdClickHandler.hourlyStore.setValue(new Outcome.Success<>("hourly"));
            assertEquals(0, work.getWorkInfosForUniqueWork("upt:widget").get().size());

            AdClickHandler.dailyStore.setValue(new Outcome.Success<>("daily"));
            List<WorkInfo> queued = work.getWorkInfosForUniqueWork("upt:widget").get();
            assertEquals(1, queued.size());
            assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
        } finally {
            AdClickHandler.realtimeStore.setValue(realtime);
            AdClickHandler.hourlyStore.setValue(hourly);
            AdClickHandler.dailyStore.setValue(daily);
        }
    }
}
