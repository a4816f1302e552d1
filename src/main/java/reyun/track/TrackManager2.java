/*
 * Holds the tracking rules and decides when each event is reported. Config JSON arrays arrive from
 * LaunchCfgThread via onConfigReceived or from fetchConfig, and parseConfig files them into
 * eventsByType, keyed by eventType. parseConfig and removeExpiredEvents lock that map while
 * changing it. Type 1 rules are checked by an OnlineTimeThread, which parseConfig starts at most
 * one of at a time, against the counters updateOnlineTime keeps. checkAndReport applies a rule's
 * loop and rate against a per-event counter in PrefsHelper, and reportEvent passes each report to
 * every registered listener.
 */
package reyun.track;

import android.text.TextUtils;
import android.util.Log;

import com.brilavan.core.kinetic.common.param.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import base.support.ad.view.utils.AdViewUtils;
import app.http.HttpClient;
import app.http.HttpResponse;
import app.sdk.core.base.prefs.PrefsHelper;
import app.core.singleton.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackManager2 extends Singleton {

    /** The tracking config server (the launch and rule configs); a setting that runs and tests point at this machine. */
    public static String host = "https://config.sdkhost.example";

    /**
     * parseConfig clears lists rather than removing keys, so a key can map to an empty list and
     * readers check sizes.
     */
    public final HashMap<Integer, Vector<EventConfig>> eventsByType = new HashMap<>();

    /**
     * OnlineTimeThread keeps looping only while this is true.
     */
    public boolean running = true;

    /**
     * Online time is counted only while this is true.
     */
    public boolean foreground = false;

    /**
     * Set before an OnlineTimeThread starts and cleared by that thread on exit, so parseConfig
     * starts no second one in the meantime.
     */
    public boolean onlineThreadRunning = false;

    /**
     * All four hold whole seconds of foreground time; onLineTime lives only in memory, while the
     * other three are also written to preferences on each update.
     */
    public long onLineTime = 0;
    public long totalOnlineTime = 0;
    public long dayTotalOnlineTime = 0;
    public long totalOnlineTime24H = 0;
    /**
     * Elapsed-realtime millis of the last tick; while it is 0, updateOnlineTime adds nothing.
     */
    public long lastTickMillis = 0;

    /**
     * Each report goes to every listener here, in order, on the reporting thread.
     */
    public Vector<EventListener> listeners = new Vector<>();

    public interface EventListener {
        void onEvent(String eventName, Map<String, String> customMap);
    }

    /**
     * Instance obtained from the Singleton base, keyed by this class.
     */
    public static TrackManager2 getInstance() {
        return (TrackManager2) Singleton.getInstance(TrackManager2.class);
    }

    /**
     * Called by checkAndReport and sendLaunchEvent; customMap may be null and is handed on
     * unchanged.
     */
    public void reportEvent(String event, Map<String, String> customMap) {
        StringBuilder sb = new StringBuilder();
        sb.append(" report  event = ").append(event).append("  , map = ").append(null != customMap ? customMap.toString() : "null");
        Log.d("TrackUtils_dev", sb.toString());

        for (EventListener listener : listeners) {
            listener.onEvent(event, customMap);
        }
    }

    // rate 在 (0,100) 之间时按百分比概率上报，否则总是上报
    public void checkAndReport(String event, int loop, int rate, Map<String, String> customMap) {
        Log.i("TrackUtils_dev", "checkLoop     event =  " + event);
        // Same key that removeExpiredEvents reads, so a once-only rule that has been counted is
        // also dropped there.
        String key = "reyun_" + event;
        int count = PrefsHelper.getInt(key, 0);

        // Loop 4 reports on every call and loop 3 on every call on the launch day; neither touches
        // the counter. Loops 1, 2 and 5 act only while the counter is 0 and raise it even when the
        // rate draw failed, so rate 30 gives one roughly 30% chance in all. A loop outside 1 to 6
        // reports nothing.
        if (loop == 4) {
            // Example: rate 0 or 100 always reports, while rate 25 reports when a draw in [0,100)
            // is at most 25.
            if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                reportEvent(event, customMap);
            }
        } else if (loop == 3 && isLaunchToday()) {
            if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                reportEvent(event, customMap);
            }
        } else if (loop == 1 && count == 0 && isLaunchToday()) {
            if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                reportEvent(event, customMap);
            }
            PrefsHelper.putInt(key, count + 1);
        } else if (loop == 2 && count == 0) {
            if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                reportEvent(event, customMap);
            }
            PrefsHelper.putInt(key, count + 1);
        } else if (loop == 5 && isWithin24Hours() && count == 0) {
            if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                reportEvent(event, customMap);
            }
            PrefsHelper.putInt(key, count + 1);
        } else if (loop == 6 && isWithin24Hours()) {
            if (rate <= 0 || rate >= 100 || Math.random() * 100 <= rate) {
                reportEvent(event, customMap);
            }
        }
    }


    public void parseConfig(String configStr) {
        // Empty input leaves the current rules in place.
        if (TextUtils.isEmpty(configStr)) {
            return;
        }
        // The lock keeps removeExpiredEvents off the lists while they are cleared and refilled;
        // only types 1 to 6 are cleared.
        synchronized (eventsByType) {
            try {
                // 先清空
                for (int i = 1; i <= 6; i++) {
                    Vector<EventConfig> vector = eventsByType.get(i);
                    if (vector != null && vector.size() != 0) {
                        vector.clear();
                    }
                }

                // A JSON error partway through keeps the rules added before it, since the lists
                // were already cleared.
                JSONArray jsonArray = new JSONArray(configStr);
                if (jsonArray.length() > 0) {
                    Log.i("TrackUtils_dev", "parseCfg     jsonArray = " + jsonArray.length());

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        if (object != null) {
                            EventConfig event = new EventConfig();
                            event.parse(object);
                            // Rules are filed by eventType, and a list is created the first time a
                            // type appears.
                            Vector<EventConfig> list = eventsByType.get(event.eventType);
                            if (list == null) {
                                list = new Vector<>();
                                eventsByType.put(event.eventType, list);
                            }
                            list.add(event);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Runs after the lock is released; it takes the lock itself.
        removeExpiredEvents();

        // Starts the online-time thread only when type 1 rules exist and none is running.
        if (eventsByType.size() > 0 && eventsByType.get(1) != null && eventsByType.get(1).size() > 0 && !onlineThreadRunning) {
            onlineThreadRunning = true;
            new OnlineTimeThread(this).start();
        }
    }

    /**
     * Drops rules that can no longer fire: loop 1 once counted or off the launch day, loop 2 once
     * counted, and loop 3 or timeType 2 off the launch day. Only types 1 to 6 are scanned.
     */
    public void removeExpiredEvents() {
        synchronized (eventsByType) {
            for (int i = 1; i <= 6; i++) {
                Vector<EventConfig> vector = eventsByType.get(i);
                if (vector == null || vector.size() == 0) {
                    continue;
                }
                Iterator<EventConfig> iterator = vector.iterator();
                while (iterator.hasNext()) {
                    EventConfig event = iterator.next();
                    int count = PrefsHelper.getInt("reyun_" + event.eventName, 0);
                    if ((event.loop == 1 && (count > 0 || !isLaunchToday()))
                            || (event.loop == 2 && count > 0)
                            || (event.loop == 3 && !isLaunchToday())
                            || (event.timeType == 2 && !isLaunchToday())) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public void onConfigReceived(String configStr) {
        // 解析配置信息
        parseConfig(configStr);

        // 没有任何事件配置时直接上报 launch
        boolean needSendLaunch = true;
        // Checks list sizes, not the map's size, because cleared lists stay in the map.
        for (Vector<EventConfig> vector : eventsByType.values()) {
            if (vector.size() > 0) {
                needSendLaunch = false;
                break;
            }
        }

        if (needSendLaunch) {
            sendLaunchEvent();
        }
    }

    /**
     * Adds the whole seconds since the last tick and then resets the tick, so the sub-second
     * remainder is lost. Example: 5,900 ms since the last tick adds 5 s and drops 900 ms. The day
     * total grows only on the launch day and the 24-hour total only inside that window.
     */
    public void updateOnlineTime() {
        if (lastTickMillis > 0) {
            long tmp = (Utils.getElapsedRealtime() - lastTickMillis) / 1000;
            if (tmp > 0) {
                onLineTime += tmp;

                totalOnlineTime += tmp;
                PrefsHelper.putLong("reyun_totalOnlineTime", totalOnlineTime);

                if (isLaunchToday()) {
                    dayTotalOnlineTime += tmp;
                    PrefsHelper.putLong("reyun_dayTotalOnlineTime", dayTotalOnlineTime);
                }

                if (isWithin24Hours()) {
                    totalOnlineTime24H += tmp;
                    PrefsHelper.putLong("reyun_d24HoursTotalOnlineTime", totalOnlineTime24H);
                }
            }
            lastTickMillis = Utils.getElapsedRealtime();
        }
    }

    public void sendLaunchEvent() {
        // The preference is set to 1 before launch is reported with no parameters.
        PrefsHelper.putInt("track_active_flag", 1);
        reportEvent("launch", null);
    }

    /**
     * Returns an eight-digit year-month-day string; Locale.CHINA fixes the formatting symbols,
     * while the default time zone decides which day it is.
     */
    public final String getToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(System.currentTimeMillis()));
    }

    public boolean isLaunchToday() {
        // An unset launch_date is empty and never matches, so launch-day rules stay inactive.
        return PrefsHelper.getString("launch_date", "").equals(getToday());
    }

    public boolean isWithin24Hours() {
        long now = System.currentTimeMillis();
        long launchTime = PrefsHelper.getLong("reyun_launch_time", 0l);

        long span = now - launchTime;
        // The window is (0, 24 h] after reyun_launch_time. When unset, launchTime is 0 and the
        // span is the whole epoch time, far past 24 h, so this returns false; a launch time in the
        // future also returns false.
        return span > 0 && span <= 24 * 60 * 60 * 1000;
    }

    /**
     * Starts a new thread on each call to fetch the current rules from the v3 endpoint, sending
     * the app id, project id, sub-channel, buy id and buy action.
     */
    public void fetchConfig() {
        new Thread() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                sb.append(" initCfg  run  ").append(Utils.get_net_state());
                Log.i("TrackUtils_dev", sb.toString());
                if (Utils.get_net_state() != 0) {
                    JSONObject jobj = new JSONObject();
                    String url = "";
                    try {
                        jobj.put("appid", Utils.get_appid());
                        jobj.put("pid", Utils.get_prjid());
                        jobj.put("cha", Utils.getSubChannel());
                        jobj.put("buy_id", Utils.getBuyID());
                        jobj.put("buy_act", Utils.getBuyAct());
                        Log.i("TrackUtils_dev", " jobj  toString  : " + jobj.toString());
                        url = host + "/v3/reyunCfg?value=" + AdViewUtils.encode(jobj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Up to three back-to-back attempts; only a non-200 reply retries.
                    if (!TextUtils.isEmpty(url)) {
                        int repeatTimes = 3;
                        while (repeatTimes > 0) {
                            final HttpResponse res = new HttpClient().get(url);
                            if (res.code == 200) {
                                try {
                                    Log.i("TrackUtils_dev", " body  = " + res.body);
                                    JSONObject jObject = new JSONObject(res.body);
                                    if (jObject.has("data")) {
                                        JSONArray jar = jObject.getJSONArray("data");
                                        if (jar.length() > 0) {
                                            // Rules are re-parsed only when the data differ from
                                            // the cached reyun_dn_cfg, so an unchanged reply does
                                            // not clear and refill the lists.
                                            if (!jar.toString().equals(PrefsHelper.getString("reyun_dn_cfg", ""))) {
                                                PrefsHelper.putString("reyun_dn_cfg", jar.toString());
                                                parseConfig(jar.toString());
                                            }
                                        }
                                    }
                                    // Any 200 reply ends the fetch, with or without data, and this
                                    // path never sends the launch event.
                                    return;

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                            repeatTimes -= 1;
                        }
                    }
                } else {
                    // When offline, waits 30 s and calls fetchConfig again, which starts a fresh
                    // thread, so this repeats until a nonzero net state is seen.
                    try {
                        Thread.sleep(30 * 1000);
                        fetchConfig();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }
}
