package app.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.brilavan.core.kinetic.common.param.Utils;
import com.sdk.channel.net.http.client.NetClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.channel.BuyChannelManager;
import app.channel.SdkFacade;
import app.channel.config.SplashConfig;
import app.core.common.ads.config.store.AdConfigHolder;
import app.platform.common.service.feature.FeatureGate;
import launcher.ui.splash.SplashActivity;
import launcher.ui.splash.SplashActivityTest;
import localserver.AgreementHandler;
import localserver.LocalServer;

/**
 * The app's AppInfo is the platform (PlatformImpl): the launcher asks the config server for the agreement style
 * through its loader, and after the agreement it starts the channel SDK, whose ad configuration reaches the ad layer.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformStartTest {

    @Test
    public void theLauncherPutsTheServedAgreementStyleInTheFeatureGate() throws Exception {
        NetClient.baseUrl = LocalServer.start() + "/";
        AgreementHandler.styles.put(AgreementHandler.key(Utils.get_appid(), Utils.getChannel(),
                SplashConfig.getInstance().displayMode), 2);
        FeatureGate.getInstance().welcomeStyle = null;

        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 300 && FeatureGate.getInstance().welcomeStyle == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("2", FeatureGate.getInstance().welcomeStyle);
    }

    @Test
    public void afterTheAgreementTheChannelSdkStartsAndItsAdConfigReachesTheAdLayer() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        NetClient.baseUrl = LocalServer.start() + "/";
        // The served style 0 has no agreement dialog: the launcher goes on as once the agreement is accepted.
        AgreementHandler.styles.put(AgreementHandler.key(Utils.get_appid(), Utils.getChannel(),
                SplashConfig.getInstance().displayMode), 0);

        AdConfigHolder.getInstance().adConfigLiveData.setValue(null);

        Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivityTest.awaitAgreementStyle();
        for (int i = 0; i < 500 && AdConfigHolder.getInstance().adConfigLiveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(SdkFacade.sdkInitialized);
        assertNotNull(BuyChannelManager.instance().adConfig);
        assertNotNull(AdConfigHolder.getInstance().adConfigLiveData.getValue());
    }
}
