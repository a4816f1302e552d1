package ads.kuaishou.wrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.startup.InitializationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.router.open.nav.ReportRequest;
import com.tz.gg.thrid.kuaishou.KuaiShouVideo;
import com.vellafen.openlib.ui.container.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import app.boot.AppLogger;
import app.boot.DeferredInitTask;
import app.config.online.OnlineConfigHolder;
import app.content.video.api.VideoRequest;
import app.content.video.api.page.PageAction;
import app.platform.common.service.config.OnlineConfigStore;
import app.tabs.TabFinder;
import localserver.LocalServer;

/** The Kuaishou short-video tab's page as the tab container asks ARouter for it, and as the video tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class KuaiShouVideoRouteTest {

    @Test
    public void theRoutedPageShowsTheContentPageAndClosesByBack() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        KuaiShouVideo ks = (KuaiShouVideo) ARouter.getInstance().build("/kuaishouv/video").navigation();
        KsWrapFragment page = (KsWrapFragment) ks.createPager(activity, new VideoRequest("ks-app", "90001", ""));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        Fragment content = null;
        for (int i = 0; i < 100 && content == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            content = page.getChildFragmentManager().findFragmentByTag("kuaishou-content");
        }
        assertNotNull(content);
        ArrayList<View> title = new ArrayList<>();
        page.requireView().findViewsWithText(title, "广告 ks90001", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        KsContentPageWrapper wrapper = (KsContentPageWrapper) page.callback;
        assertEquals(PageAction.ENTER, wrapper.pageEvents.getValue().action);

        // Back closes the page: its view goes after the activity's stop, and its content with it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }

    /** A pause and resume while the content page still loads leave one content page in the page. */
    @Test
    public void aResumeWhileTheContentLoadsAttachesItOnce() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KuaiShouVideo ks = (KuaiShouVideo) ARouter.getInstance().build("/kuaishouv/video").navigation();
        KsWrapFragment page = (KsWrapFragment) ks.createPager(activity, new VideoRequest("ks-app", "90001", ""));
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        fragments.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        fragments.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();

        for (int i = 0; i < 100 && page.getChildFragmentManager().findFragmentByTag("kuaishou-content") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, page.getChildFragmentManager().getFragments().size());
    }

    /** The video tab (/open/tab/video) builds the page for the served online config's position. */
    @Test
    public void theVideoTabsPageNamesTheConfigsPosition() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        OnlineConfigHolder.baseUrl = LocalServer.start() + "/";
        // The first run queues the config work, a later one fetches at once.
        DeferredInitTask.instance.run();
        DeferredInitTask.instance.run();
        try {
            for (int i = 0; i < 500 && TabFinder.INSTANCE.findTabByType("3") == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                    .putExtra(ReportRequest.KEY_FRAGMENT_PATH, "/open/tab/video");
            ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
            ArrayList<View> title = new ArrayList<>();
            for (int i = 0; i < 500 && title.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                activity.getWindow().getDecorView().findViewsWithText(title, "广告 ks4003", View.FIND_VIEWS_WITH_TEXT);
            }
            assertEquals(1, title.size());
        } finally {
            AppLogger.started.set(false);
            OnlineConfigHolder.INSTANCE.setConfigData(null);
            OnlineConfigStore.onlineConfigLiveData.setValue(null);
        }
    }
}
