package sdk.track.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import android.text.TextUtils;

import app.core.singleton.Singleton;
import reyun.track.EventConfig;
import reyun.track.TrackManager2;

/**
 * The tracking rule engine (TrackManager2) under the names TrackManager uses: eventConfigs is its rule
 * map, the launch config is handled as the launch thread's answer, the other config as the fetched one.
 */
public class TrackUtils extends TrackManager2 {
    public final HashMap<Integer, Vector<EventConfig>> eventConfigs = eventsByType;

    public static TrackUtils getInstance() {
        return (TrackUtils) Singleton.getInstance(TrackUtils.class);
    }

    public String getCurrentDate() {
        return getToday();
    }

    public void parseLaunchConfig(String config) {
        onConfigReceived(config);
    }

    public void parseDnConfig(String config) {
        parseConfig(config);
    }

    public void handleActivated() {
        sendLaunchEvent();
    }

    public void onChannelReady() {
        fetchConfig();
    }

    /** Reports a rule's event (its report name, else its id) with the rule's parameter and the event's attributes. */
    public void reportEvent(String id, String reportName, String reportParam, Map<String, String> attributes) {
        Map<String, String> map = attributes != null ? new HashMap<>(attributes) : new HashMap<>();
        if (!TextUtils.isEmpty(reportParam)) {
            map.put("param", reportParam);
        }
        reportEvent(TextUtils.isEmpty(reportName) ? id : reportName, map);
    }
}
