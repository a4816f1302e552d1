/*
 * Holds the process-wide Umeng setup state and sends custom events enriched with common
 * parameters. initCommon configures Umeng once and records the context and start time. The event
 * helpers build a parameter map (project id, buy channels, elapsed duration, capped time) and send
 * it through MobclickAgent with the stored context. Events sent before initCommon has run are
 * dropped.
 */
package com.brilavan.tj.umeng;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.brilavan.core.kinetic.common.param.Utils;

import java.util.HashMap;
import java.util.Map;

import app.common.util.text.StringUtils;
import app.base.lib.kit.util.meta.CityAdapter;
import com.stats.sdk.core.AppBoot;

public class UMengCommonUtil {

    public static boolean initialized = false;

    public static Context appContext;

    /**
     * Millisecond timestamp of the first initCommon call, which the duration parameter measures
     * from; it stays 0 until then.
     */
    public static long startTime = 0L;

    public static void initCommon(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set before any setup work, so a second call returns at once even if the
        // first call's later steps threw.
        initialized = true;
        startTime = System.currentTimeMillis();
        appContext = context;
        UMGameAgent.init(context);

        String appid = CityAdapter.getMetaData(context, "UMENG_APPKEY", "");
        String messageSecret = CityAdapter.getMetaData(context, "UMENG_MESSAGE_SECRET", "");
        String channel = Utils.getChannel();
        StringUtils.log(" channel ",channel,"umeng_tj");
        UMConfigure.init(context, appid,channel, UMConfigure.DEVICE_TYPE_PHONE, messageSecret);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    public static HashMap<String, Object> buildEventParams(String eventId, int time) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pid", Utils.get_prjid());

        if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
            map.put("buy_id", Utils.getBuyChannel());
        }
        if (!TextUtils.isEmpty(Utils.getBuyChannel2())) {
            map.put("buy_act", Utils.getBuyChannel2());
        }

        // Milliseconds since initCommon, clamped to 0 if the clock has moved backwards.
        int duration =(int) (System.currentTimeMillis() - startTime);
        if(duration<0){
            duration = 0;
        }
        map.put("duration", duration);

        if (time == 0){
            // A time of 0 means seconds since the app started (AppBoot). Example: 25,000 ms
            // gives 25.
            time = (int)(System.currentTimeMillis()-AppBoot.FeatureGate.get().value())/1000;
        }

        // Values above 40 are reported as 40 and flagged: 57 becomes time 40, str_time "40" and
        // time_error "ad_time_error".
        if(time>40){
            map.put("time", 40);
            map.put("str_time", "40");
            map.put("time_error","ad_time_error");
        }else {
            map.put("time", time);
            map.put("str_time", time+"");
        }


        return map;
    }

    public static void event(String eventId) {
        // Builds the parameters before any check; the map overload then drops the event if
        // initialization has not run.
        event(eventId, buildEventParams(eventId,0));
    }

    public static void event(String eventId, int time) {
        StringUtils.log("event   eventId ",eventId,"umeng_tj");
        if (appContext == null || !initialized) {
            return;
        }
        event(eventId, buildEventParams(eventId,time));
    }

    public static void event(String eventId, Map<String, Object> attr) {
        Log.i("umeng_tj","event   eventId :  " + eventId + "  attr : " + attr);
        if (appContext == null || !initialized) {
            return;
        }
        // A null map sends a plain event without attributes.
        if (attr != null) {
            MobclickAgent.onEventObject(appContext, eventId, attr);
        } else {
            MobclickAgent.onEvent(appContext, eventId);
        }
    }

    public static void eventMap(String eventId, Map<String, Object> attr) {
        HashMap<String, Object> map = buildEventParams(eventId,0);
        if (attr != null) {
            // On a shared key the caller's entry overwrites the common one, for example a custom
            // time.
            map.putAll(attr);
        }
        event(eventId, map);
    }
}
