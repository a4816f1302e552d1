/*
 * Passes activity and application lifecycle callbacks, payments and analytics events to a list of
 * ChannelAdapter plugins, and also checks ad-revenue, ad-count, custom-event and level rules
 * itself through TrackUtils. applicationOnCreate reads the XML files in an asset folder to build
 * two lists of class names and loads the application-level ones at once. init then loads the other
 * names, restores online-time totals from PrefsHelper and creates the TrackUtils.eventConfigs
 * groups that event and trackEvent read. The ad, revenue and custom-event counters are kept in
 * PrefsHelper, so they add up across launches. A plugin only receives callbacks made after
 * loadPlugin has added it, so applicationOnCreate and init must run before the other methods can
 * reach plugins.
 */
package com.brilavan.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.brilavan.core.kinetic.common.param.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import sdk.track.common.config.app.AppConfig;
import app.channel.BuyChannelManager;
import app.core.singleton.Singleton;
import app.sdk.core.base.prefs.PrefsHelper;
import reyun.track.ApplicationInitializer;
import reyun.track.ChannelAdapter;
import reyun.track.ChannelResultListener;
import reyun.track.ChannelWaitThread;
import reyun.track.EventConfig;
import reyun.track.LaunchCfgThread;
import sdk.track.core.TrackUtils;

/**
 * Callers reach the shared manager through getInstance; the two static name lists belong to the
 * class, not to one instance.
 */
public class TrackManager extends Singleton {
    // 渠道配置文件路径
    private static final String CONFIG_DIR = "wbTrackFiles";

    /**
     * Tag for the rule-checking logs in event and trackEvent; the lifecycle logs use the literal
     * tag TrackManager.
     */
    private static final String LOG_TAG = "TrackUtils_rowan";

    /**
     * Set by both applicationAttachBaseContext and applicationOnCreate, then passed to each
     * plugin's init and to every plugin event call.
     */
    public Application application;

    /**
     * Guards init, so plugin loading, counter restore and the background threads start only once
     * per instance.
     */
    public boolean initialized;

    /**
     * Holds only plugins whose init returned true; every lifecycle, event and pay method calls
     * them in load order.
     */
    public final List<ChannelAdapter> plugins = new ArrayList<ChannelAdapter>();

    /**
     * Class names from agentname elements, loaded later by init; a name already in the list is not
     * added again.
     */
    public static final List<String> agentNames = new ArrayList<String>();

    /**
     * Class names from applicationagentname elements, loaded at the end of applicationOnCreate,
     * before init.
     */
    public static final List<String> applicationAgentNames = new ArrayList<String>();


    /**
     * Every TrackManagerNative call goes through this accessor.
     */
    public static TrackManager getInstance() {
        return (TrackManager) Singleton.getInstance(TrackManager.class);
    }

    public TrackManager() {
        initialized = false;
        application = null;
    }

    /**
     * Forwards onCreate to each loaded plugin, then marks the app as foreground for TrackUtils'
     * online-time tracking.
     */
    public void activityOnCreate(Activity activity) {

        for (ChannelAdapter plugin : plugins) {
            plugin.onCreate(activity);

        }
        Log.i("TrackManager", " activityOnCreate  ");

        TrackUtils.getInstance().foreground = true;
    }

    public void activityOnDestroy(Activity activity) {
        for (ChannelAdapter plugin : plugins) {
            plugin.onDestroy(activity);
        }

        TrackUtils.getInstance().running = false;
    }

    /**
     * The online time is updated while foreground is still true, and only then is foreground
     * cleared.
     */
    public void activityOnPause(Activity activity) {
        for (ChannelAdapter plugin : plugins) {
            plugin.onPause(activity);
        }

        Log.i("TrackManager", " activityOnPause  ");

        TrackUtils.getInstance().updateOnlineTime();
        TrackUtils.getInstance().foreground = false;
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ChannelAdapter plugin : plugins) {
            plugin.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnResume(Activity activity) {
        for (ChannelAdapter plugin : plugins) {
            plugin.onResume(activity);
        }
        Log.i("TrackManager", " activityOnResume  ");

        // Sets the tick base to the current elapsed realtime, so the next online-time update
        // measures from this resume.
        TrackUtils.getInstance().lastTickMillis = Utils.getElapsedRealtime();
        TrackUtils.getInstance().foreground = true;
    }

    /**
     * Only stores the application here; no plugins are loaded until applicationOnCreate.
     */
    public void applicationAttachBaseContext(Application app, Context base) {
        this.application = app;

        Log.i("TrackManager", " applicationAttachBaseContext  ");
    }

    /**
     * Both name lists are cleared first, so a second call rebuilds them instead of appending
     * duplicates.
     */
    public void applicationOnCreate(Application app) {
        this.application = app;
        agentNames.clear();
        applicationAgentNames.clear();
        // 获取渠道名
        try {
            if (application != null) {

                // list can give null or an empty array; either way no files are read and the
                // loading loop below finds nothing new.
                String[] files = application.getAssets().list(CONFIG_DIR);
                if (files != null && files.length > 0) {
                    for (String fileName : files) {
                        if (!fileName.endsWith(".xml")) {
                            continue;
                        }

                        // 获取文件流
                        InputStream inputStream = application.getAssets().open(CONFIG_DIR + "/" +
                                fileName);
                        Document doc;
                        // The stream is closed in finally even when parsing throws, but the
                        // exception still leaves the file loop, so files after a bad one are not
                        // read.
                        try {
                            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                            DocumentBuilder builder = dbf.newDocumentBuilder();
                            doc = builder.parse(inputStream);
                        } finally {
                            inputStream.close();
                        }
                        Element root = doc.getDocumentElement();

                        if (root != null) {
                            // Only the first agentname element in each file is used; item(0) is
                            // null when the file has none, and the null check covers that.
                            Element element = (Element) root.getElementsByTagName("agentname").item(0);
                            if (element != null
                                    && !agentNames.contains(element.getTextContent())) {
                                agentNames.add(element.getTextContent());
                            }

                            Element element1 = (Element) root.getElementsByTagName("applicationagentname").item(0);
                            if (element1 != null
                                    && !applicationAgentNames.contains(element1.getTextContent())) {
                                applicationAgentNames.add(element1.getTextContent());
                            }
                        }

                    }
                }
            }
        } catch (IOException e) {
            // A read or parse failure is only printed; names collected before it stay in the lists
            // and are still loaded below.
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        for (String agentName : applicationAgentNames) {
            // Application-level plugins load here with application already set, so their init
            // receives it.
            loadPlugin(agentName);
        }

        Log.i("TrackManager", " applicationOnCreate  ");
    }

    public void init() {
        Log.i("TrackManager", " init  ");

        // Later calls only log and return.
        if (initialized) return;
        initialized = true;

        // The native init runs before any agentname plugin is loaded.
        TrackManagerNative.init();

        // These plugins miss any lifecycle callbacks made before init, because they were not in
        // the list yet.
        for (String agentName : agentNames) {
            loadPlugin(agentName);
        }

        TrackUtils trackUtils = TrackUtils.getInstance();
        // Launch date and launch time are written only on the first run, when the stored value is
        // still empty or zero.
        if (PrefsHelper.getString("launch_date", "").equals("")) {
            PrefsHelper.putString("launch_date", trackUtils.getCurrentDate());
        }
        if (PrefsHelper.getLong("reyun_launch_time", 0L) == 0L) {
            PrefsHelper.putLong("reyun_launch_time", System.currentTimeMillis());
        }
        // Session time starts again at zero while the totals come from prefs; the 24-hour total is
        // cleared both in memory and in prefs when isWithin24Hours is false.
        trackUtils.onLineTime = 0L;
        trackUtils.totalOnlineTime = PrefsHelper.getLong("reyun_totalOnlineTime", 0L);
        trackUtils.dayTotalOnlineTime = PrefsHelper.getLong("reyun_dayTotalOnlineTime", 0L);
        trackUtils.totalOnlineTime24H = PrefsHelper.getLong("reyun_d24HoursTotalOnlineTime", 0L);
        if (!trackUtils.isWithin24Hours()) {
            trackUtils.totalOnlineTime24H = 0L;
            PrefsHelper.putLong("reyun_d24HoursTotalOnlineTime", 0L);
        }
        trackUtils.lastTickMillis = Utils.getElapsedRealtime();
        trackUtils.foreground = true;
        // 事件配置分组: 2 ecpm, 3 广告次数, 4 自定义事件, 5 关卡, 6 累计arpu
        for (int type = 1; type <= 7; type++) {
            // Groups 1 to 7 are created empty, so event and trackEvent find a list for each group
            // number until the configuration fills them.
            trackUtils.eventConfigs.put(type, new Vector<EventConfig>());
        }
        // A cached launch configuration is parsed directly, and without one it is fetched on a
        // LaunchCfgThread; when skipLaunchConfig is set or track_active_flag is 1, handleActivated
        // runs instead.
        if (!AppConfig.getInstance().skipLaunchConfig && PrefsHelper.getInt("track_active_flag", 0) != 1) {
            String launchCfg = PrefsHelper.getString("reyun_launch_cfg", "");
            if (!TextUtils.isEmpty(launchCfg)) {
                trackUtils.parseLaunchConfig(launchCfg);
            } else {
                new LaunchCfgThread(trackUtils).start();
            }
        } else {
            trackUtils.handleActivated();
        }
        String dnCfg = PrefsHelper.getString("reyun_dn_cfg", "");
        if (!TextUtils.isEmpty(dnCfg)) {
            trackUtils.parseDnConfig(dnCfg);
        }
        // Unless the channel was already recorded or this is a sub-package, a ChannelWaitThread
        // waits for it; otherwise onChannelReady runs at once. A ChannelResultListener is
        // registered in both cases.
        if (PrefsHelper.getInt("wb_channel_got", 0) != 1 && !Utils.isSubPack()) {
            new ChannelWaitThread(trackUtils).start();
        } else {
            trackUtils.onChannelReady();
        }
        BuyChannelManager.instance().addChannelListener(new ChannelResultListener(trackUtils));
    }

    /**
     * Forwards to every plugin, then checks rules only for dnwx_ad: it sorts ad_type into a type,
     * raises that type's counter, then checks the revenue, ad-count and ecpm rules in that order.
     * attributes must not be null, and a dnwx_ad event without ad_type throws a
     * NullPointerException.
     */
    public void event(String eventId, HashMap<String, String> attributes) {
        Log.i("TrackManager", " eventId : " + eventId + " ,attributes = " + attributes.toString());
        for (ChannelAdapter plugin : plugins) {
            plugin.event(getApplication(), eventId, attributes);
        }

        TrackUtils trackUtils = TrackUtils.getInstance();
        if (!eventId.equals("dnwx_ad")) {
            return;
        }
        Log.i(LOG_TAG, "event     eventId = " + eventId);
        String adTypeName = attributes.get("ad_type").toLowerCase();
        // 广告类型: 1 视频, 2 插屏, 3 开屏, 4 横幅, 5 信息流, 6 图标
        int adType;
        // The checks run in this order, so a name containing both plaque and video is type 2, and
        // minivideo is kept out of type 1 and becomes 6; for example rewardvideo gives 1 and
        // nativemsg gives 5.
        if (adTypeName.contains("plaque")) {
            adType = 2;
        } else if (adTypeName.contains("splash")) {
            adType = 3;
        } else if (adTypeName.contains("banner")) {
            adType = 4;
        } else if (adTypeName.contains("video") && !adTypeName.contains("minivideo")) {
            adType = 1;
        } else if (adTypeName.contains("msg") || adTypeName.contains("yuans")) {
            adType = 5;
        } else if (adTypeName.contains("icon") || adTypeName.contains("minivideo")) {
            adType = 6;
        } else {
            adType = -1;
        }
        // An unknown name returns before any counter is changed.
        if (adType == -1) {
            Log.e(LOG_TAG, "adType is error ,type is " + adTypeName);
            return;
        }

        Log.i(LOG_TAG, "checkAD   ");
        // One counter per ad type, raised on every dnwx_ad of that type; for example the third
        // banner event stores 3 under the type-4 key.
        String countKey = "reyun_wb_ad_type_" + adType;
        int adCounts = PrefsHelper.getInt(countKey, 0) + 1;
        PrefsHelper.putInt(countKey, adCounts);

        if (attributes.containsKey("ecpm")) {
            Log.i(LOG_TAG, "checkArpu ");
            // A non-numeric ecpm throws out of event here, before the ad-count and ecpm rules run;
            // the rule loop further down catches the same error.
            int ecpm = Integer.parseInt(attributes.get("ecpm"));
            int totalArpu = PrefsHelper.getInt("reyun_total_arpu", 0) + ecpm;
            PrefsHelper.putInt("reyun_total_arpu", totalArpu);
            Vector<EventConfig> arpuConfigs = trackUtils.eventConfigs.get(6);
            if (arpuConfigs != null && arpuConfigs.size() > 0) {
                for (EventConfig config : arpuConfigs) {
                    // The revenue total is an int sum of all ecpm values, and each group-6 rule is
                    // reported on every event once the total reaches its targetValue.
                    if (totalArpu >= config.targetValue) {
                        trackUtils.reportEvent(config.id, config.reportName, config.reportParam, attributes);
                    }
                }
            }
        }

        Log.i(LOG_TAG, "checkADEvent    ");
        Vector<EventConfig> adConfigs = trackUtils.eventConfigs.get(3);
        if (adConfigs != null && adConfigs.size() > 0) {
            for (EventConfig config : adConfigs) {
                // Fires when the rule's adType matches and this type's counter has reached times;
                // with times 3 it fires on the third matching ad and on each later one.
                if (adType == config.adType && adCounts >= config.times) {
                    trackUtils.reportEvent(config.id, config.reportName, config.reportParam, attributes);
                }
            }
        }

        Log.i(LOG_TAG, "checkEcpm      ");
        Vector<EventConfig> ecpmConfigs = trackUtils.eventConfigs.get(2);
        if (ecpmConfigs == null || ecpmConfigs.size() <= 0) {
            return;
        }
        for (EventConfig config : ecpmConfigs) {
            // Rules for other ad types, and events without ecpm, are skipped before any counter
            // for the rule is touched.
            if (adType != config.adType || !attributes.containsKey("ecpm")) {
                continue;
            }
            try {
                // The ecpm is parsed before any counter is written, so a non-numeric value leaves
                // this rule's counters unchanged, and the catch below moves on to the next rule.
                int ecpm = Integer.parseInt(attributes.get("ecpm"));
                String keyPrefix = "reyun_" + config.id;
                // totalCounts counts every matching ad for this rule id, whatever its ecpm; types
                // 11 to 14 compare it with minTotalCounts.
                int totalCounts = PrefsHelper.getInt(keyPrefix + "_counts", 0) + 1;
                PrefsHelper.putInt(keyPrefix + "_counts", totalCounts);
                boolean reached = false;
                switch (config.ecpmType) {
                    case 1: {
                        // 连续达标次数, 一次不达标记为 -1 后不再计数
                        if (ecpm >= config.targetValue) {
                            // Once the counter is stored as -1 it never grows again, so a single
                            // miss ends this rule; the miss also writes 1 under keyPrefix itself.
                            int ecpmCounts = PrefsHelper.getInt(keyPrefix + "_ecpm_counts", 0);
                            if (ecpmCounts >= 0) {
                                ecpmCounts++;
                                PrefsHelper.putInt(keyPrefix + "_ecpm_counts", ecpmCounts);
                                reached = ecpmCounts >= config.times;
                            }
                        } else {
                            PrefsHelper.putInt(keyPrefix + "_ecpm_counts", -1);
                            PrefsHelper.putInt(keyPrefix, 1);
                        }
                        break;
                    }
                    case 2: {
                        // 任意达标次数
                        if (ecpm >= config.targetValue) {
                            int anyCounts = PrefsHelper.getInt(keyPrefix + "_any_counts", 0) + 1;
                            PrefsHelper.putInt(keyPrefix + "_any_counts", anyCounts);
                            reached = anyCounts >= config.times;
                        }
                        break;
                    }
                    case 3: {
                        // 前若干次的平均 ecpm
                        Log.i(LOG_TAG, "checkEcpm     totalCounts = " + totalCounts + " ,getTimes = " + config.times);
                        // Averages over the first times ads only, always dividing by times: with
                        // times 3, target 100 and ecpm values 90, 120 and 100, the sums 90, 210
                        // and 310 first reach the target at 310/3 ≈ 103.3; later ads exceed times
                        // and are no longer checked.
                        if (totalCounts <= config.times) {
                            int totalEcpm = PrefsHelper.getInt(keyPrefix + "_ecpm", 0) + ecpm;
                            Log.i(LOG_TAG, "checkEcpm   AVGRAGE   totalEcpm = " + totalEcpm + " totalCounts = "
                                    + totalCounts + " times = " + config.times + " ,getEcpmValue = "
                                    + config.targetValue);
                            PrefsHelper.putInt(keyPrefix + "_ecpm", totalEcpm);
                            reached = totalEcpm * 1.0F / config.times >= config.targetValue;
                        }
                        break;
                    }
                    case 4: {
                        // 累计 ecpm
                        int totalEcpm = PrefsHelper.getInt(keyPrefix + "_ecpm", 0) + ecpm;
                        PrefsHelper.putInt(keyPrefix + "_ecpm", totalEcpm);
                        reached = totalEcpm >= config.targetValue;
                        break;
                    }
                    case 11: {
                        // Type 1 with a minimum total count added; once the streak has reached
                        // times, a later miss still reports when totalCounts is high enough, and
                        // only a miss before that sets -1.
                        int ecpmCounts = PrefsHelper.getInt(keyPrefix + "_ecpm_counts", 0);
                        if (ecpm >= config.targetValue) {
                            if (ecpmCounts >= 0) {
                                ecpmCounts++;
                                PrefsHelper.putInt(keyPrefix + "_ecpm_counts", ecpmCounts);
                                Log.i(LOG_TAG, "checkEcpm     any_counts = " + ecpmCounts + " ,times "
                                        + config.times);
                                reached = ecpmCounts >= config.times && totalCounts >= config.minTotalCounts;
                            }
                        } else if (ecpmCounts >= config.times) {
                            reached = totalCounts >= config.minTotalCounts;
                        } else {
                            PrefsHelper.putInt(keyPrefix + "_ecpm_counts", -1);
                        }
                        break;
                    }
                    case 12: {
                        // Type 2 with the added condition that totalCounts has reached
                        // minTotalCounts.
                        if (ecpm >= config.targetValue) {
                            int anyCounts = PrefsHelper.getInt(keyPrefix + "_any_counts", 0) + 1;
                            PrefsHelper.putInt(keyPrefix + "_any_counts", anyCounts);
                            reached = anyCounts >= config.times && totalCounts >= config.minTotalCounts;
                        }
                        break;
                    }
                    case 13: {
                        // Sums only the first times values but keeps checking afterwards: with
                        // times 2, minTotalCounts 4, target 100 and two ads at 150, the average of
                        // 150 holds from the second ad, yet reporting begins with the fourth.
                        int totalEcpm = PrefsHelper.getInt(keyPrefix + "_ecpm", 0);
                        if (totalCounts <= config.times) {
                            totalEcpm += ecpm;
                            Log.i(LOG_TAG, "checkECPM   _COUNTS_AVGRAGE  totalEcpm = " + totalEcpm
                                    + " totalCounts = " + totalCounts + " times = " + config.times);
                            PrefsHelper.putInt(keyPrefix + "_ecpm", totalEcpm);
                        }
                        reached = totalCounts >= config.minTotalCounts
                                && totalEcpm * 1.0F / config.times >= config.targetValue;
                        break;
                    }
                    case 14: {
                        // Type 4's running sum, gated by minTotalCounts.
                        int totalEcpm = PrefsHelper.getInt(keyPrefix + "_ecpm", 0) + ecpm;
                        PrefsHelper.putInt(keyPrefix + "_ecpm", totalEcpm);
                        reached = totalCounts >= config.minTotalCounts && totalEcpm >= config.targetValue;
                        break;
                    }
                    default:
                        break;
                }
                if (reached) {
                    trackUtils.reportEvent(config.id, config.reportName, config.reportParam, attributes);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Forwards to plugins, then counts this event id and checks custom-event rules in group 4 and
     * level rules in group 5.
     */
    public void trackEvent(String eventId, HashMap<String, String> attributes) {
        Log.i("TrackManager", " trackEvent  eventId : " + eventId);
        for (ChannelAdapter plugin : plugins) {
            plugin.trackEvent(getApplication(), eventId, attributes);
        }

        TrackUtils trackUtils = TrackUtils.getInstance();
        Log.i(LOG_TAG, "trackEvent = " + eventId);
        Log.i(LOG_TAG, "checkCustomer     event = " + eventId);
        // The counter key uses the exact event id, while the rule match ignores case, so Win and
        // win keep separate counters yet both match a rule for win.
        String countKey = "reyun_customer__" + eventId;
        int levelType = 0;
        int counts = PrefsHelper.getInt(countKey, 0) + 1;
        PrefsHelper.putInt(countKey, counts);
        Vector<EventConfig> customConfigs = trackUtils.eventConfigs.get(4);
        if (customConfigs != null && customConfigs.size() > 0) {
            for (EventConfig config : customConfigs) {
                if (config.customEvent.equalsIgnoreCase(eventId) && counts >= config.times) {
                    trackUtils.reportEvent(config.id, config.reportName, config.reportParam, attributes);
                }
            }
        }

        // 关卡类型: 1 开始, 2 完成, 3 失败, 配置为 4 时匹配完成和失败
        String level = "";
        // Because contains and replace are used, the prefix can sit anywhere in the id and every
        // copy of it is removed; sdk_finish_level_12 gives level 12 and type 2.
        if (eventId.contains("sdk_finish_level_")) {
            level = eventId.replace("sdk_finish_level_", "");
            levelType = 2;
        } else if (eventId.contains("sdk_fail_level_")) {
            level = eventId.replace("sdk_fail_level_", "");
            levelType = 3;
        } else if (eventId.contains("sdk_start_level_")) {
            level = eventId.replace("sdk_start_level_", "");
            levelType = 1;
        }
        Log.i(LOG_TAG, "checkLevel     s_lv = " + level + " , level_type = " + levelType);
        // Ids without a level prefix, or with nothing after it, skip level rules; a missing group
        // 5 throws inside the loop and the catch swallows it.
        if (!TextUtils.isEmpty(level)) {
            try {
                for (EventConfig config : trackUtils.eventConfigs.get(5)) {
                    // A rule with levelType 4 matches both finish and fail events, so
                    // sdk_fail_level_3 matches a level-3 rule of type 3 or 4; level rules are
                    // reported with null attributes.
                    boolean typeMatches = levelType == config.levelType
                            || (config.levelType == 4 && (levelType == 2 || levelType == 3));
                    if (typeMatches && level.equalsIgnoreCase(config.level)) {
                        trackUtils.reportEvent(config.id, config.reportName, config.reportParam, null);
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Payments only reach the plugins; no counters or rules are involved.
     */
    public void pay(double price, double num, int payType) {
        for (ChannelAdapter plugin : plugins) {
            plugin.pay(price, num, payType);
        }
    }

    public void pay(double price, String currencyname, int currencyamount, double rate, int payType) {
        for (ChannelAdapter plugin : plugins) {
            plugin.pay(price, currencyname, currencyamount, rate, payType);
        }
    }

    /**
     * This two-string form only reaches the plugins and checks no rules.
     */
    public void event(String eventName, String eventValue) {
        for (ChannelAdapter plugin : plugins) {
            plugin.event(getApplication(), eventName, eventValue);
        }
    }
    public Application getApplication() {
        return application;
    }

    /**
     * Creates className by reflection through its no-argument constructor. A ChannelAdapter is
     * kept only if its init accepts the application, but true is returned either way; an
     * ApplicationInitializer runs initApp and is not kept. A class that is neither, or any
     * exception, gives false.
     */
    public final boolean loadPlugin(String className) {
        if (className == null) return false;
        try {
            Class<?> clazz = Class.forName(className);

            if (ChannelAdapter.class.isAssignableFrom(clazz)) {
                ChannelAdapter plugin = (ChannelAdapter) clazz.newInstance();
                if (plugin.init(application)) {
                    plugins.add(plugin);
                }
                return true;
            }

            if (ApplicationInitializer.class.isAssignableFrom(clazz)) {
                ApplicationInitializer initializer = (ApplicationInitializer) clazz.newInstance();
                initializer.initApp(application);
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }
}
