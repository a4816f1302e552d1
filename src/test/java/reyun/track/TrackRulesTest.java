package reyun.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.channel.ClickMonitor;
import app.channel.SdkFacade;
import app.sdk.core.base.prefs.PrefsHelper;
import localserver.LocalServer;

/**
 * The channel SDK's tracking: once the native core hands on the buy channel, the tracking manager fetches the
 * event rules for the app and its channel from the tracking config server and keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackRulesTest {

    @Test
    public void onceTheBuyChannelArrivesTheEventRulesComeFromTheTrackingServer() throws Exception {
        LocalServer.start();
        TrackManager2.host = LocalServer.baseUrl();
        // The app's preferences live as long as the test process: no buy channel and no rules yet.
        PrefsHelper.putString("buy_channel_key", "");
        PrefsHelper.putString("reyun_dn_cfg", "");

        SdkFacade.init(RuntimeEnvironment.getApplication(), new ClickMonitor.Builder().build());

        assertEquals("local_buy", PrefsHelper.getString("buy_channel_key", ""));
        for (int i = 0; i < 500 && PrefsHelper.getString("reyun_dn_cfg", "").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(PrefsHelper.getString("reyun_dn_cfg", "").contains("share_done"));
    }

    @Test
    public void aRuleOfATypeWithoutAListLeavesTheRulesAfterItKept() {
        TrackManager2 manager = new TrackManager2();
        for (int i = 1; i <= 7; i++) {
            manager.eventsByType.put(i, new Vector<EventConfig>());
        }
        manager.parseConfig("[{\"event\":\"level_8\",\"eventType\":8,\"loop\":4},"
                + "{\"event\":\"plaque_3\",\"eventType\":3,\"adType\":2,\"times\":3,\"loop\":4}]");

        assertEquals(1, manager.eventsByType.get(3).size());
    }

    @Test
    public void aConfigParsedWhileTheOnlineTickWalksTheTimeRulesLeavesTheWalkGoing() {
        TrackManager2 manager = new TrackManager2();
        for (int i = 1; i <= 6; i++) {
            manager.eventsByType.put(i, new Vector<EventConfig>());
        }
        String rules = "[{\"event\":\"online_a\",\"eventType\":1,\"timeType\":1,\"loop\":4},"
                + "{\"event\":\"online_b\",\"eventType\":1,\"timeType\":1,\"loop\":4}]";
        // The tick runs below on this thread, so the parses start none.
        manager.onlineThreadRunning = true;
        manager.parseConfig(rules);
        manager.foreground = true;
        List<String> reported = new ArrayList<>();
        manager.listeners.add((event, customMap) -> {
            reported.add(event);
            if (reported.size() == 1) {
                // The other config arrives mid-walk; the tick then ends without its 5 s sleep.
                manager.parseConfig(rules);
                manager.running = false;
                Thread.currentThread().interrupt();
            }
        });

        new OnlineTimeThread(manager).run();

        assertEquals(Arrays.asList("online_a", "online_b"), reported);
    }
}
