package reyun.track;

import android.text.TextUtils;

import base.support.ad.view.utils.AdViewUtils;

import org.json.JSONObject;

/**
 * One event rule from the config. Missing keys default to 0 or "".
 */
public class EventConfig {

    public String eventName;
    // 事件类型: 1:在线时长事件
    public int eventType;
    //累计或者连续传递的时间周期:单位秒
    public int times;
    // 周期 : 1:launch当天仅一次; 2:仅一次; 3:launch当天每次; 4:每次; 5:自launch起24小时仅一次; 6:自launch起24小时每次。
    public int loop;
    // 概率
    public int rate;

    public int adType;
    // ad ecpm 价格
    public int ecpmValue;

    public int ecpmType;

    public String action;
    // 统计维度：1：统计累计时长；2：每日累计时长
    public int timeType;
    // 测量次数
    public int checkTimes;

    // 类型
    public int levelType;
    // 关卡信息
    public String level;

    // The rule's id (its counters' key), the event it reports and that event's parameter
    public String id;
    public String reportName;
    public String reportParam;
    // The threshold a rule checks (ecpm, arpu); the custom event a type 4 rule counts; the ads an
    // ecpm rule needs in all before it reports
    public int targetValue;
    public String customEvent;
    public int minTotalCounts;

    /**
     * Every field is assigned before the check. It returns false only for an empty event name.
     * times is in seconds and is compared with the online-time counters.
     */
    public boolean parse(JSONObject jObject) {
        eventName = AdViewUtils.optString(jObject, "event", "");

        eventType = AdViewUtils.optInt(jObject, "eventType", 0);
        times = AdViewUtils.optInt(jObject, "times", 0);
        loop = AdViewUtils.optInt(jObject, "loop", 0);

        rate = AdViewUtils.optInt(jObject, "rate", 0);

        adType = AdViewUtils.optInt(jObject, "adType", 0);
        ecpmValue = AdViewUtils.optInt(jObject, "ecpmValue", 0);
        ecpmType = AdViewUtils.optInt(jObject, "ecpmType", 0);

        action = AdViewUtils.optString(jObject, "action", "");

        timeType = AdViewUtils.optInt(jObject, "timeType", 0);
        checkTimes = AdViewUtils.optInt(jObject, "checkTimes", 0);

        levelType = AdViewUtils.optInt(jObject, "levelType", 0);
        level = AdViewUtils.optString(jObject, "level", "");

        id = AdViewUtils.optString(jObject, "id", eventName);
        reportName = AdViewUtils.optString(jObject, "reportName", eventName);
        reportParam = AdViewUtils.optString(jObject, "reportParam", "");
        targetValue = AdViewUtils.optInt(jObject, "targetValue", ecpmValue);
        customEvent = AdViewUtils.optString(jObject, "customEvent", action);
        minTotalCounts = AdViewUtils.optInt(jObject, "minTotalCounts", 0);

        if (TextUtils.isEmpty(eventName)) {
            return false;
        }

        return true;
    }
}
