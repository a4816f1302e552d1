package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.startup.InitializationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.base.sdk.ad.config.helper.AdSdkConfig;
import app.config.online.ApiResponse;
import app.config.online.OnlineConfigHolder;
import app.zenretra.store.KvStore;
import app.core.common.ads.config.store.AdConfigHolder;
import app.platform.common.service.config.OnlineConfigStore;
import app.platform.common.service.feature.FeatureGate;
import app.welcome.WelcomeStore;
import launcher.ui.splash.SplashActivity;
import launcher.ui.splash.SplashActivityTest;
import localserver.LocalServer;
import com.sdk.channel.net.http.client.NetClient;

/**
 * The launcher's wait for the SDK configuration: it ends when the ad configuration and a valid online
 * configuration date are both there, or after the timeout (10 s on the first run, 3 s later, none with ads off).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkPrepareHelperTest {

    @Before
    public void setUp() {
        // A device starts the manifest's providers with the app, WorkManager's start-up among them (the launcher queues work).
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        WelcomeStore.getInstance().storage.clearAll();
        SdkPrepareHelper.checkCallback = null;
        SdkPrepareHelper.pendingDisposable = null;
        AdSdkConfig.enabled = true;
        AdConfigHolder.getInstance().adConfigLiveData.setValue(null);
        OnlineConfigStore.onlineConfigLiveData.setValue(null);
        // The config server's style 0 has no agreement dialog: the wait starts at once.
        NetClient.baseUrl = LocalServer.start() + "/";
        SplashActivityTest.serveAgreementStyle(0);
        FeatureGate.getInstance().welcomeStyle = "0";
        // The channel SDK's ad configuration comes once the wait starts; the online config's server is not there.
        OnlineConfigHolder.baseUrl = LocalServer.start() + "/none/";
        // Nor one that an earlier start kept or applied.
        KvStore.INSTANCE.getAsyncRepo().putStringAsync("app:ol:param", "").blockingGet();
        OnlineConfigHolder.INSTANCE.setConfigData(null);
    }

    @Test
    public void withoutConfigTheWaitTimesOutAfterTenSecondsOnTheFirstRunAndThreeLater() {
        SplashActivity first = start();
        assertNull(startedWithin(first, 9));
        assertNotNull(startedWithin(first, 1));
        assertTrue(WelcomeStore.getInstance().storage.getLong("load:config:time", 0) > 1000);

        SplashActivity later = start();
        assertNull(startedWithin(later, 2));
        assertNotNull(startedWithin(later, 1));
    }

    @Test
    public void withAdsOffThereIsNoWait() {
        AdSdkConfig.enabled = false;

        assertNotNull(startedWithin(start(), 0));
    }

    @Test
    public void theWaitEndsWhenBothConfigsAreThereButNotForANegativeOnlineDate() {
        AdConfigHolder.getInstance().adConfigLiveData.setValue(new ApiResponse<>());
        OnlineConfigStore.onlineConfigLiveData.setValue(-1L);
        SplashActivity negative = start();
        assertNull(startedWithin(negative, 5));

        OnlineConfigStore.onlineConfigLiveData.setValue(System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(startedWithin(negative, 0));
    }

    private final List<ActivityController<SplashActivity>> started = new ArrayList<>();

    /** Launchers are destroyed as the system does once they finish, and all at the end of a test. */
    @After
    public void destroyStarted() {
        for (ActivityController<SplashActivity> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    private SplashActivity start() {
        for (Iterator<ActivityController<SplashActivity>> it = started.iterator(); it.hasNext(); ) {
            ActivityController<SplashActivity> earlier = it.next();
            if (earlier.get().isFinishing()) {
                earlier.pause().stop().destroy();
                it.remove();
            }
        }
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        started.add(controller);
        SplashActivityTest.awaitAgreementStyle();
        return controller.get();
    }

    /** The activity the splash starts within the given seconds of the app's clock, or null. */
    private static Intent startedWithin(SplashActivity splash, int seconds) {
        for (int second = 0; ; second++) {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null || second == seconds) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
