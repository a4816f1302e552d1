package app.weather.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/** The 4x2 home-screen widget as the system places it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetProviderTest {

    @Test
    public void thePlacedWidgetShowsTodayWithItsLunarDateAndItsFirstPlacingQueuesARefresh() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device starts the manifest's providers with the app, WorkManager's start-up among them; Robolectric doesn't.
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(WeatherWidgetProvider.class, R.layout.widget_weather_4_2);
        View widget = widgets.getViewFor(id);

        Calendar today = Calendar.getInstance();
        assertEquals(String.format("%02d/%02d", today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)),
                text(widget, R.id.date_1));
        assertTrue(text(widget, R.id.date_2), text(widget, R.id.date_2)
                .matches("闰?(正|二|三|四|五|六|七|八|九|十|冬|腊)月(初[一二三四五六七八九十]|十[一二三四五六七八九]|二十|廿[一二三四五六七八九]|三十)"));
        // No weather and no city are stored yet.
        assertEquals("--~--", text(widget, R.id.weather_temp_range));

        new WeatherWidgetProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("upt:widget").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
