package app.ad.core.sdk.reward.tracking;

import java.util.HashMap;
import java.util.Map;

/** Counts the reward-video requests of each ad position. */
public final class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();

    public final Map<String, Integer> requests = new HashMap<>();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onPositionRequested(String position) {
        Integer count = requests.get(position);
        requests.put(position, count == null ? 1 : count + 1);
    }
}
