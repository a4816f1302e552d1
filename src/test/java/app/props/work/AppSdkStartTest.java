package app.props.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ListView;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.net.ServerSocket;
import java.net.URI;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.boot.AppLogger;
import app.boot.DeferredInitTask;
import app.config.online.OnlineConfigData;
import app.console.props.state.CiDialog;
import app.console.props.state.ConsoleListFragment;
import ad.config.remote.TabConfig;
import app.config.online.OnlineConfigHolder;
import app.lib.common.shared.network.NetworkStatus;
import app.platform.common.service.config.OnlineConfigStore;
import app.platform.common.service.feature.FeatureGate;
import app.tabs.TabFinder;
import app.welcome.WelcomeStore;
import app.zenretra.store.KvStore;
import com.brilavan.core.kinetic.common.param.Utils;
import com.mc.cpyr.lib_common.http.NetworkUpdate;
import com.vi.db.DBDebugActivity;
import com.mc.cpyr.lib_common.http.StartWorkResolver;
import com.tz.gg.appproxy.wk.AppAliveResolver;
import com.vellafen.api.biz.log.LogManager;
import launcher.ui.splash.SplashActivity;
import localserver.LocalServer;
import com.sdk.channel.net.http.client.NetClient;
import reyun.track.TrackManager2;
import net.pmandroidctt.dlctsalgebra.bkm.ProcessPerTest;

/**
 * The app-SDK side that the launcher starts once the agreement is done: the online config fetched from
 * its server, and the workers (watchdog, online config, daily alive, alive ladder, connectivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AppSdkStartTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        URI server = URI.create(LocalServer.start());
        OnlineConfigHolder.baseUrl = server + "/";
        NetworkUpdate.host = server.getHost();
        NetworkUpdate.port = server.getPort();
        TrackManager2.host = LocalServer.baseUrl();
        NetClient.baseUrl = server + "/";
        OnlineConfigHolder.INSTANCE.setConfigData(null);
        AppLogger.started.set(false);
        NetworkStatus.isConnected = false;
        WelcomeStore.getInstance().storage.clearAll();
        FeatureGate.getInstance().welcomeStyle = "0";
    }

    /** What a test set in the process stays for the next test: the SDK's state and the config in use go back. */
    @After
    public void tearDown() {
        AppLogger.started.set(false);
        OnlineConfigHolder.INSTANCE.setConfigData(null);
        OnlineConfigStore.onlineConfigLiveData.setValue(null);
    }

    @Test
    public void theLauncherQueuesTheFiveWorksWhichRunOnceTheDeviceIsOnline() throws Exception {
        ProcessPerTest.startWorkManager(context);
        ActivityController<SplashActivity> launcher = Robolectric.buildActivity(SplashActivity.class).setup();

        WorkManager workManager = WorkManager.getInstance(context);
        for (String name : new String[] {"sdk:ol:cfg", "sdk:dog:ad", "sdk:app:alive", "sdk:da:alive", "app:network:up"}) {
            waitFor(() -> !infos(workManager, name).isEmpty());
        }
        // Offline, the works that need a network wait; online, the watchdog and the daily alive run and queue their next runs.
        UUID dog = infos(workManager, "sdk:dog:ad").get(0).getId();
        UUID alive = infos(workManager, "sdk:app:alive").get(0).getId();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
        }
        waitFor(() -> !infos(workManager, "sdk:dog:ad").get(0).getId().equals(dog)
                && !infos(workManager, "sdk:app:alive").get(0).getId().equals(alive));
        workManager.cancelAllWork();
        launcher.pause().stop().destroy();
    }

    @Test
    public void theConnectivityWorkSetsTheNetworkStatusFromAConnection() throws Exception {
        CallbackToFutureAdapter.getFuture(StartWorkResolver.INSTANCE).get(10, TimeUnit.SECONDS);
        assertTrue(NetworkStatus.isConnected);

        // Nothing listens there: the check fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            NetworkUpdate.port = closed.getLocalPort();
        }
        CallbackToFutureAdapter.getFuture(StartWorkResolver.INSTANCE).get(10, TimeUnit.SECONDS);
        assertFalse(NetworkStatus.isConnected);
    }

    @Test
    public void theDailyAliveWorkCountsTheFirstDayOnceAndQueuesTheNextRun() throws Exception {
        CallbackToFutureAdapter.getFuture(AppAliveResolver.INSTANCE).get(10, TimeUnit.SECONDS);
        CallbackToFutureAdapter.getFuture(AppAliveResolver.INSTANCE).get(10, TimeUnit.SECONDS);

        assertEquals(Integer.valueOf(1), KvStore.INSTANCE.getAsyncRepo().getIntAsync("sdk:app:alive:count", 0).blockingGet());
        WorkManager workManager = WorkManager.getInstance(context);
        waitFor(() -> !infos(workManager, "sdk:app:alive").isEmpty());
    }

    @Test
    public void theOnlineConfigComesFromItsServerIsCachedAndGivesTheTabs() throws Exception {
        DeferredInitTask.instance.run();
        assertTrue(AppLogger.started.get());
        // A later run fetches at once.
        DeferredInitTask.instance.run();

        // A copy cached earlier may come first; the served one follows.
        waitFor(() -> OnlineConfigStore.current() != null && "news-1".equals(TabFinder.INSTANCE.findTabByType("4").code));
        assertEquals("4003", TabFinder.INSTANCE.findTabByType("3").code);
        assertNotNull(TabFinder.INSTANCE.findTabByType("5"));
        waitFor(() -> !KvStore.INSTANCE.getAsyncRepo().getStringAsync("app:ol:param").blockingGet().isEmpty());
    }

    @Test
    public void aWronglySignedRequestIsRefusedAndNoConfigIsApplied() throws Exception {
        AppLogger.started.set(true);
        String query = Base64.getEncoder().encodeToString("appid=0&cha=yy&sign=0".getBytes());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> OnlineConfigHolder.INSTANCE.updateOnline(query, continuation));
        waitFor(() -> !OnlineConfigHolder.INSTANCE.isUpdating());
        assertNull(OnlineConfigStore.current());
    }

    @Test
    public void theLogRouteWritesThroughTheRoutedProvider() {
        // On, as in a debuggable build.
        LogManager.Companion.getInstance().enabled = true;
        LogManager.Companion.getInstance().log(Log.INFO, "AppSdk", "routed", null);

        boolean found = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OpenApi")) {
            found |= item.msg.equals("AppSdk, routed");
        }
        assertTrue(found);
    }

    @Test
    public void theConsoleOnlinePageListsTheConfigInUse() throws Exception {
        OnlineConfigData config = new OnlineConfigData();
        config.extraConfig = new TabConfig();
        config.extraConfig.tabOne = new TabConfig.TabItem();
        config.extraConfig.tabOne.type = "4";
        OnlineConfigHolder.INSTANCE.applyConfig(config);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CiDialog ci = new CiDialog();
        ci.show(activity.getSupportFragmentManager(), "ci");
        shadowOf(Looper.getMainLooper()).idle();

        ListView pages = ((AlertDialog) ci.getDialog()).getListView();
        pages.performItemClick(pages.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ConsoleListFragment page = (ConsoleListFragment) activity.getSupportFragmentManager().findFragmentByTag("ci:ol");
        waitFor(() -> page.adapter != null && "{t1:4, t2:null, t3:null, t4:null}".contentEquals(page.adapter.getItem(2).getSummary()));
        assertEquals("field null", page.adapter.getItem(3).getSummary().toString());
    }

    @Test
    public void theSplashHealthViewFromConfigEvtevelOpensTheDbDebugScreenOnThreeCornerTaps() {
        Utils.setDB(0);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity launcher = controller.get();
        // The Application's start read ConfigEvtevel.xml: the health notice shows its lines.
        LinearLayout tip = launcher.findViewById(net.pmandroidctt.dlctsalgebra.bkm.R.id.evtevel_splash_tip);
        assertEquals(6, tip.getChildCount());
        assertTrue(((TextView) tip.getChildAt(3)).getText().toString().contains("\u8457\u4f5c\u6743\u4eba \u672c\u5730"));
        View splash = (View) tip.getParent();

        Intent started = null;
        for (int i = 0; i < 3; i++) {
            assertNull(started);
            splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20f, 20f, 0));
            // The launcher may go on to the main screen meanwhile: only the DB-mode screen counts.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (DBDebugActivity.class.getName().equals(next.getComponent().getClassName())) started = next;
            }
        }
        assertNotNull(started);
        DBDebugActivity screen = (DBDebugActivity) Robolectric.buildActivity(DBDebugActivity.class, started).setup().get();

        screen.findViewById(net.pmandroidctt.dlctsalgebra.bkm.R.id.videbug_btn1).performClick();
        ((CheckBox) screen.dialog.findViewById(net.pmandroidctt.dlctsalgebra.bkm.R.id.dialog_dbdebug_radio)).setChecked(true);
        screen.dialog.findViewById(net.pmandroidctt.dlctsalgebra.bkm.R.id.dialog_dbdebug_true).performClick();

        assertEquals(1, Utils.getDB());
        assertFalse(screen.dialog.isShowing());
        controller.pause().stop().destroy();
    }

    private static List<WorkInfo> infos(WorkManager workManager, String name) {
        try {
            return workManager.getWorkInfosForUniqueWork(name).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
