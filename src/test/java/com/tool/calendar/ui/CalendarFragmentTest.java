package com.tool.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.boot.AppLogger;
import app.boot.DeferredInitTask;
import app.calendar.net.api.ApiHolder;
import app.config.online.OnlineConfigHolder;
import app.platform.common.service.config.OnlineConfigStore;
import app.tabs2.TabActivity;
import localserver.LocalServer;
import com.calendar.core.R;
import org.robolectric.RuntimeEnvironment;
import toutiaonews.ToutiaoNewsStandIn;

/** The calendar tab of the main screen, with the calendar server answering. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    @Test
    public void theAlmanacAndLuckRowsFillFromTheCalendarServer() throws Exception {
        ApiHolder.instance.setBaseUrl(LocalServer.start() + "/");
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        activity.getTabLayout().getTabAt(1).select();
        Fragment calendar = (Fragment) activity.getViewPager().getAdapter().instantiateItem(activity.getViewPager(), 1);
        RecyclerView rows = calendar.requireView().findViewById(R.id.recycleView);

        rows.scrollToPosition(1);
        for (int i = 0; i < 200 && text(calendar, R.id.grid_yi).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(5, text(calendar, R.id.grid_yi).split(" ").length);
        assertEquals(4, text(calendar, R.id.grid_ji).split(" ").length);
        String lunar = text(calendar, R.id.item_yellow_time2);
        assertTrue(lunar, lunar.matches("[〇一二三四五六七八九]{4}年闰?[正二三四五六七八九十冬腊]月(初.|十.|二十|廿.|三十)"));

        rows.scrollToPosition(3);
        for (int i = 0; i < 200 && text(calendar, R.id.tv_star_luck_number).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(text(calendar, R.id.tv_star_luck_number).matches("[1-9]"));
        assertEquals("水瓶座 1月20日~2月18日", text(calendar, R.id.tv_main_star_name) + " " + text(calendar, R.id.tv_main_star_date));
    }

    @Test
    public void aDateConfirmedInThePickerBecomesTheTitle() {
        ApiHolder.instance.setBaseUrl(LocalServer.start() + "/");
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        activity.getTabLayout().getTabAt(1).select();
        CalendarFragment calendar = (CalendarFragment) activity.getViewPager().getAdapter().instantiateItem(activity.getViewPager(), 1);
        shadowOf(Looper.getMainLooper()).idle();

        calendar.pvDateChoose.show();
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(2024, Calendar.MARCH, 15);
        calendar.pvDateChoose.setDate(date);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pickerview_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2024年3月15日 周五", text(calendar, R.id.title_iv));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // A later start lays its rows out without the month view reporting a selection in between.
        TabActivity again = Robolectric.buildActivity(TabActivity.class).setup().get();
        again.getTabLayout().getTabAt(1).select();
        again.getViewPager().getAdapter().instantiateItem(again.getViewPager(), 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void theServedNewsSourceFillsTheNewsCover() throws Exception {
        String server = LocalServer.start() + "/";
        ApiHolder.instance.setBaseUrl(server);
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        OnlineConfigHolder.baseUrl = server;
        // The first run queues the config work, a later one fetches at once.
        DeferredInitTask.instance.run();
        DeferredInitTask.instance.run();
        for (int i = 0; i < 500 && (OnlineConfigStore.current() == null || OnlineConfigStore.current().messageConfig == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
            activity.getTabLayout().getTabAt(1).select();
            Fragment calendar = (Fragment) activity.getViewPager().getAdapter().instantiateItem(activity.getViewPager(), 1);
            Fragment cover = null;
            for (int i = 0; i < 500 && cover == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                cover = activity.getSupportFragmentManager().findFragmentById(R.id.calendar_news);
            }
            assertTrue(String.valueOf(cover), cover instanceof ToutiaoNewsStandIn.FeedFragment);
            assertTrue(cover.requireView().getParent() == calendar.requireView().findViewById(R.id.calendar_news));
            // With news, a drag up at the page's end (all its rows fit this screen) pulls the cover over it.
            View pull = calendar.requireView().findViewById(R.id.pullCoverLayout);
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, pull.getHeight() / 2f, 0));
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 50, pull.getHeight() / 2f - 200, 0));
            assertEquals(View.VISIBLE, calendar.requireView().findViewById(R.id.calendar_news).getVisibility());
        } finally {
            AppLogger.started.set(false);
            OnlineConfigHolder.INSTANCE.setConfigData(null);
            OnlineConfigStore.onlineConfigLiveData.setValue(null);
        }
    }

    private static String text(Fragment fragment, int id) {
        View view = fragment.requireView().findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}
