package app.weather.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import app.result.state.Outcome;
import app.weather.handler.AdClickHandler;
import app.weather.handler.CacheRegistry;
import app.weather.model.CityInfo;
import com.app.core.weather.data.source.WeatherAPI;
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork;
import localserver.LocalServer;
import net.pmandroidctt.dlctsalgebra.bkm.R;
import net.pmandroidctt.dlctsalgebra.bkm.ProcessPerTest;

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

    @Test
    public void theNotificationShowsTheCurrentCitysWeatherOnceItHasLoaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ProcessPerTest.startWorkManager(context);
        WeatherAPI.client.baseUrl = LocalServer.start() + "/";
        CityInfo hangzhou = new CityInfo();
        hangzhou.cityCode = "330100";
        hangzhou.cityName = "杭州";
        CacheRegistry.cityStore.setValue(new Outcome.Success<>(hangzhou));
        try {
            AtomicBoolean loaded = new AtomicBoolean();
            WeatherAPI.client.fetchRealtime("330100", "330100", "浙江省").subscribe(weather -> loaded.set(true));
            for (int i = 0; i < 200 && !loaded.get(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A finished weather update refreshes the widgets (WeatherUpdaterWork queues WidgetUpdaterWork).
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(WidgetUpdaterWork.class));
            ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
            for (int i = 0; i < 200 && notifications.getNotification(23841) == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Notification notification = notifications.getNotification(23841);
            View shown = notification.contentView.apply(context, new FrameLayout(context));
            assertEquals("杭州", ((TextView) shown.findViewById(R.id.city)).getText().toString());
            String temperature = ((TextView) shown.findViewById(R.id.temperature)).getText().toString();
            assertTrue(temperature, temperature.matches("-?\\d+"));
        } finally {
            CacheRegistry.cityStore.setValue(null);
            AdClickHandler.realtimeStore.setValue(null);
        }
    }
}
