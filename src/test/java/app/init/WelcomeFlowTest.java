package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.platform.common.service.feature.FeatureGate;
import app.welcome.WelcomeStore;

/**
 * When the welcome flow shows the agreement: not once it was agreed (a stored time above 1000), and only for a
 * welcome style other than "0" (without one, a channel with "yy" gives "2", any other "0").
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeFlowTest {

    private final List<Integer> results = new ArrayList<>();

    @Before
    public void setUp() {
        WelcomeStore.getInstance().storage.clearAll();
        FeatureGate.getInstance().welcomeStyle = "2";
    }

    @Test
    public void onlyAStoredAgreementTimeAbove1000CountsAsAgreed() {
        WelcomeStore.getInstance().saveProtocolTime(1001L);
        AppCompatActivity agreed = showWelcome();
        assertEquals(List.of(-1), results);
        assertNull(agreed.getSupportFragmentManager().findFragmentByTag("welcome"));

        results.clear();
        WelcomeStore.getInstance().saveProtocolTime(1000L);
        AppCompatActivity notAgreed = showWelcome();
        assertTrue(results.isEmpty());
        assertNotNull(notAgreed.getSupportFragmentManager().findFragmentByTag("welcome"));
    }

    @Test
    public void styleZeroSkipsTheAgreementAndWithoutAStyleTheChannelDecides() {
        FeatureGate.getInstance().welcomeStyle = "0";
        AppCompatActivity styleZero = showWelcome();
        assertEquals(List.of(-1), results);
        assertNull(styleZero.getSupportFragmentManager().findFragmentByTag("welcome"));

        results.clear();
        FeatureGate.getInstance().welcomeStyle = null;
        AppCompatActivity noStyle = showWelcome();
        // The manifest's channel, "yy", gives the style that shows the agreement.
        assertEquals(List.of(), results);
        assertNotNull(noStyle.getSupportFragmentManager().findFragmentByTag("welcome"));
    }

    private AppCompatActivity showWelcome() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new WelcomeFlow(activity).showWelcome(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
