/*
 * Measures foreground time every 5 seconds and fires, through checkAndReport, the type 1
 * (online-time) rules whose threshold has been reached. It keeps running while the manager's
 * running flag is set and at least one type 1 rule is left. On exit it clears onlineThreadRunning
 * so parseConfig can start a new thread later.
 */
package reyun.track;

import android.util.Log;

import java.util.Vector;

public class OnlineTimeThread extends Thread {

    public final TrackManager2 manager;

    public OnlineTimeThread(TrackManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        while (manager.running && manager.eventsByType.get(1) != null && manager.eventsByType.get(1).size() > 0) {
            // Time is only added, and rules only checked, while foreground is true; the 5 s sleep
            // happens either way.
            if (manager.foreground) {
                manager.updateOnlineTime();

                Vector<EventConfig> timeEvents = manager.eventsByType.get(1);
                StringBuilder sb = new StringBuilder();
                sb.append("checkOnlineTimeEvents     timeEvents.size =  ").append(timeEvents.size());
                Log.e("TrackUtils_dev", sb.toString());
                if (timeEvents.size() > 0) {
                    // Iterates a copy, so removeExpiredEvents or a fresh parseConfig can change
                    // the shared list during a pass.
                    for (EventConfig item : new Vector<>(timeEvents)) {
                        int times = item.times;
                        int timeType = item.timeType;

                        Log.i("TrackUtils_dev", "checkOnlineTimeEvents" + "   times = " + times + "  , timeType = " + timeType);
                        Log.i("TrackUtils_dev", "checkOnlineTimeEvents" + "   onLineTime = " + manager.onLineTime + "  , dayTotalOnlineTime = " + manager.dayTotalOnlineTime + "  , totalOnlineTime24H = " + manager.totalOnlineTime24H + "  , totalOnlineTime = " + manager.totalOnlineTime);

                        // timeType picks the counter: 1 is the all-time total, 2 today's total
                        // (only on the launch day), 3 the in-memory session count, and 4 the
                        // first-24-hours total, which alone needs strictly more than times.
                        // Example: times 60, timeType 3, loop 4 reports on every 5 s pass once the
                        // session reaches 60 s.
                        if ((timeType == 1 && manager.totalOnlineTime >= times)
                                || (timeType == 2 && manager.isLaunchToday() && manager.dayTotalOnlineTime >= times)
                                || (timeType == 3 && manager.onLineTime >= times)
                                || (timeType == 4 && manager.totalOnlineTime24H > times)) {
                            manager.checkAndReport(item.eventName, item.loop, item.rate, null);
                        }
                    }
                }
                // Pruning here can empty the type 1 list, which ends the loop at its next check.
                manager.removeExpiredEvents();
            }

            try {
                Thread.sleep(5 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        manager.onlineThreadRunning = false;
    }
}
