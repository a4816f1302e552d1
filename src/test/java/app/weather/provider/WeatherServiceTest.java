package app.weather.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The service that the widget's refresh button starts. */
@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {

    @Test
    public void theRefreshActionSaysSoAndQueuesTheWeatherUpdate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device starts the manifest's providers with the app, WorkManager's start-up among them; Robolectric doesn't.
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");

        Robolectric.buildService(WeatherService.class, new Intent("com.mc.mrhtq.tq.UPDATE_WEATHER")).create().startCommand(0, 1);
        List<WorkInfo> work = null;
        for (int i = 0; i < 100 && (work == null || work.isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("upt:we").get();
        }
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // The toast follows on the main thread, with the app's own toast view.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("正在更新天气...", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
