package app.tabs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.kits.databinding.KitsItemTabBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.binding.HomeContentBinding;
import app.tab.view.TabView;
import com.vellafen.openlib.ui.about.AboutFragment;
import com.vellafen.openlib.ui.container.ContainerActivity;
import feature.lottery.ui.LotteryMainActivity;
import phrase.ui.PhraseMainActivity;
import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * The main screen as the launcher opens it, with the default tab list: weather (500) and calendar (600).
 */
@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    private ActivityController<TabActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private TabActivity start() {
        controller = Robolectric.buildActivity(TabActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void showsTheWeatherAndCalendarTabsWithTheirPages() {
        TabActivity activity = start();
        TabLayout tabs = activity.getTabLayout();

        assertEquals(2, tabs.getTabCount());
        TabView weather = (TabView) tabs.getTabAt(0).getCustomView();
        assertEquals(R.drawable.tab_ic_weather_selector, weather.getMResId());
        assertTrue(weather.isSelected());
        assertEquals("com.mc.cpyr.mrhtq.ui.home.WeatherHomeFragment",
                activity.getViewPager().getAdapter().instantiateItem(activity.getViewPager(), 0).getClass().getName());
        TabView calendar = (TabView) tabs.getTabAt(1).getCustomView();
        assertEquals(R.drawable.tab_ic_calendar_selector, calendar.getMResId());
        Object page = activity.getViewPager().getAdapter().instantiateItem(activity.getViewPager(), 1);
        assertEquals("com.tool.calendar.ui.CalendarFragment", page.getClass().getName());
        assertTrue(((androidx.fragment.app.Fragment) page).requireView().isShown());
    }

    @Test
    public void badgeBroadcastShowsACountThenADotOnTheTabOfItsType() {
        TabActivity activity = start();
        List<Intent> sent = new ArrayList<>();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter("message_tabs_badge"));

        // 3 s after the first selection the screen sends a count from 1 to 8 for the news tab, type "4".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, sent.size());
        assertEquals("4", sent.get(0).getStringExtra("type"));
        int count = sent.get(0).getIntExtra("badge_position", -1);
        assertTrue(count >= 1 && count <= 8);

        // The news tab is not in the default list; the same broadcast for the calendar tab shows on it.
        KitsItemTabBinding calendar = ((TabView) activity.getTabLayout().getTabAt(1).getCustomView()).mBinding;
        broadcasts.sendBroadcastSync(new Intent("message_tabs_badge").putExtra("type", "600").putExtra("badge_position", count));
        assertEquals(View.VISIBLE, calendar.itemTabBadgeTv.getVisibility());
        assertEquals(String.valueOf(count), calendar.itemTabBadgeTv.getText().toString());
        assertEquals(View.GONE, calendar.itemTabBadgeView.getVisibility());

        broadcasts.sendBroadcastSync(new Intent("message_tabs_badge").putExtra("type", "600").putExtra("badge_able", true));
        assertEquals(View.GONE, calendar.itemTabBadgeTv.getVisibility());
        assertEquals(View.VISIBLE, calendar.itemTabBadgeView.getVisibility());
    }

    @Test
    public void aTabAttachedAgainKeepsOneCopyOfItsLayout() {
        TabActivity activity = start();
        TabView calendar = (TabView) activity.getTabLayout().getTabAt(1).getCustomView();
        android.view.ViewGroup parent = (android.view.ViewGroup) calendar.getParent();
        KitsItemTabBinding binding = calendar.mBinding;

        parent.removeView(calendar);
        parent.addView(calendar);
        assertEquals(1, calendar.getChildCount());
        assertTrue(binding == calendar.mBinding);
    }

    @Test
    public void aCountSetBeforeAttachShowsOnceTheTabIsAttached() {
        TabActivity activity = start();
        TabView tab = new TabView(activity, null, 0, 6);
        tab.setBadge(3);

        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).addView(tab);
        assertEquals(View.VISIBLE, tab.mBinding.itemTabBadgeTv.getVisibility());
        assertEquals("3", tab.mBinding.itemTabBadgeTv.getText().toString());
    }

    @Test
    public void gameBroadcastsOpenTheirPages() {
        TabActivity activity = start();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());

        broadcasts.sendBroadcast(new Intent("m_action_lottery"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LotteryMainActivity.class.getName(), application.getNextStartedActivity().getComponent().getClassName());
        broadcasts.sendBroadcast(new Intent("m_action_phrase"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhraseMainActivity.class.getName(), application.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCalendarSettingsButtonOpensTheAboutPageUnderATitleBar() {
        TabActivity activity = start();
        androidx.fragment.app.Fragment calendar = (androidx.fragment.app.Fragment) activity.getViewPager().getAdapter()
                .instantiateItem(activity.getViewPager(), 1);
        ((HomeContentBinding) androidx.databinding.DataBindingUtil.getBinding(calendar.requireView())).toolbarSetting.performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), opened.getComponent().getClassName());
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关于", page.binding.header.toolbar.getTitle().toString());
        assertEquals(AboutFragment.class, page.getSupportFragmentManager().findFragmentById(app.open.R.id.container_layout).getClass());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        TabActivity activity = start();

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
