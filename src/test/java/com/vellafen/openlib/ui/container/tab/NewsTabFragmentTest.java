package com.vellafen.openlib.ui.container.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.boot.DeferredInitTask;
import app.config.online.OnlineConfigHolder;
import app.platform.common.service.config.OnlineConfigStore;
import app.boot.AppLogger;
import localserver.LocalServer;
import toutiaonews.ToutiaoNewsStandIn;

/**
 * The news tab's page (/open/tab/news): with a news tab in the online config it shows the news SDK's feed page
 * for the config's news code, without one its failure text.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTabFragmentTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        OnlineConfigHolder.baseUrl = LocalServer.start() + "/";
        OnlineConfigHolder.INSTANCE.setConfigData(null);
        OnlineConfigStore.onlineConfigLiveData.setValue(null);
    }

    @After
    public void tearDown() {
        AppLogger.started.set(false);
        OnlineConfigHolder.INSTANCE.setConfigData(null);
        OnlineConfigStore.onlineConfigLiveData.setValue(null);
    }

    @Test
    public void theNewsTabShowsTheFeedPageOfTheServedConfigElseItsFailureText() throws Exception {
        FragmentActivity empty = open();
        waitFor(() -> "内容加载失败".equals(((TextView) empty.findViewById(R.id.loading_tv)).getText().toString()));

        // The first run queues the config work, a later one fetches at once.
        DeferredInitTask.instance.run();
        DeferredInitTask.instance.run();
        waitFor(() -> OnlineConfigStore.current() != null && OnlineConfigStore.current().messageConfig != null);
        FragmentActivity served = open();
        waitFor(() -> feedPage(served) != null);
        assertEquals(View.GONE, served.findViewById(R.id.loading_layout).getVisibility());
        ArrayList<View> item = new ArrayList<>();
        feedPage(served).requireView().findViewsWithText(item, "资讯 news-1", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, item.size());
    }

    private static FragmentActivity open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/open/tab/news").navigation();
        assertTrue(tab instanceof com.vellafen.openlib.ui.container.tab.news.NewsTabFragment);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return activity;
    }

    private static Fragment feedPage(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof ToutiaoNewsStandIn.FeedFragment) {
                    return child;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
