package launcher.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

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
import app.channel.config.SplashConfig;
import com.brilavan.core.kinetic.common.param.Utils;
import com.sdk.channel.net.http.client.NetClient;
import localserver.AgreementHandler;
import localserver.LocalServer;
import app.init.SdkPrepareHelper;
import app.platform.common.service.feature.FeatureGate;
import app.welcome.WelcomeStore;
import net.pmandroidctt.dlctsalgebra.bkm.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final String MAIN_SCREEN = "app.tabs2.TabActivity";

    @Before
    public void setUp() {
        // A device starts the manifest's providers with the app, WorkManager's start-up among them (the launcher queues work).
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        WelcomeStore.getInstance().storage.clearAll();
        SdkPrepareHelper.checkCallback = null;
        SdkPrepareHelper.pendingDisposable = null;
        AdSdkConfig.enabled = true;
        // The config server's style 2 shows the agreement.
        NetClient.baseUrl = LocalServer.start() + "/";
        serveAgreementStyle(2);
        FeatureGate.getInstance().welcomeStyle = null;
    }

    @Test
    public void agreeingStoresTheAgreementAndTheLauncherOpensTheMainScreen() {
        SplashActivity splash = start();

        click(dialog(splash, "welcome"), R.id.confirm_button);

        assertTrue(WelcomeStore.getInstance().storage.getLong("welcome:protocol:time", 0) > 1000);
        Intent next = waitForStart(splash, 10);
        assertEquals(MAIN_SCREEN, next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingAsksToConfirmAndThenShowsTheAgreementAgain() {
        SplashActivity splash = start();

        click(dialog(splash, "welcome"), R.id.cancel_button);
        click(dialog(splash, "welcomeCof"), R.id.cancel_button);

        assertNull(splash.getSupportFragmentManager().findFragmentByTag("welcomeCof"));
        assertNotNull(dialog(splash, "welcome"));
        assertEquals(0, WelcomeStore.getInstance().storage.getLong("welcome:protocol:time", 0));
        assertNull(waitForStart(splash, 15));
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void aSecondStartAfterAgreeingSkipsTheAgreement() {
        SplashActivity first = start();
        click(dialog(first, "welcome"), R.id.confirm_button);
        waitForStart(first, 10);

        SplashActivity second = start();

        assertNull(second.getSupportFragmentManager().findFragmentByTag("welcome"));
        assertEquals(MAIN_SCREEN, waitForStart(second, 3).getComponent().getClassName());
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
        awaitAgreementStyle();
        return controller.get();
    }

    /** The style the config server gives this app for its agreement. */
    public static void serveAgreementStyle(int style) {
        AgreementHandler.styles.put(AgreementHandler.key(Utils.get_appid(), Utils.getChannel(),
                SplashConfig.getInstance().displayMode), style);
    }

    /**
     * Lets the launcher take the agreement style from the config server (a real request) before it goes on: the request
     * runs on the channel SDK's one network thread, which has posted the answer to the main thread once a task queued
     * after it ran.
     */
    public static void awaitAgreementStyle() {
        FutureTask<Void> afterRequest = new FutureTask<>(() -> null);
        NetClient.instance.executor.execute(afterRequest);
        try {
            afterRequest.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment dialog(SplashActivity splash, String tag) {
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shown", dialog);
        return dialog;
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.requireDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the splash starts within the given seconds of the app's clock, or null. */
    static Intent waitForStart(SplashActivity splash, int seconds) {
        for (int second = 0; ; second++) {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null || second == seconds) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
