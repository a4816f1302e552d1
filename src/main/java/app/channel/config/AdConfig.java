/*
 * Turns a JSON ad configuration, shaped as in the comment below, into three lists: ad sources with
 * their placements, ad positions and loading strategies. parse returns null unless all three
 * arrays are present and non-empty; otherwise it returns a freshly filled AdConfig. The lookup
 * methods search adPositions by position name or by strategy name and take the first match. They
 * turn it into an app.ad.data.AdData or a yes/no answer.
 */
package app.channel.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import base.support.ad.view.utils.AdViewUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
{
    "adSources":[
        {name: "tanx", appid:"", appkey:"", placements: [
            {code: "", type: "", unitid: "", sid: "", priority: 0, "ecpm": 100},
            ...
        ]},
        ...
    ],
    "adPositions":[
        {"name": "game_start", "type": "splash", "strategy": "game_start", "rate": 100, "extraparam": {...}},
        ...
    ],
    "strategys": [
        {"name": "game_start", "sids": ["tanx_text", ...], "rates": [100, ...]},
        ...
    ],
    "md5": "",
    "debug": 0,
    "userLabel": ""
}
 */

public class AdConfig {

    /*
    {
    "name":"tanx",
    "appid":"",
    "appkey":"",
    "placements": [
                {"code": "", "type": "", "unitid": "", "sid": "", "priority": 0, "ecpm": 100},
                ...
            ]
    }
     */
    public static class AdPlacement {
        public String sid;
        public String code;

        public String sourceName;

        /**
         * Missing keys become "" for code and sid. sourceName is not read here; AdSource sets it
         * before this call, so each placement knows its source.
         */
        public boolean load(JSONObject obj) {
            code = AdViewUtils.optString(obj, "code", "");
            String type = AdViewUtils.optString(obj, "type", ""); //格式，如：全屏、插屏、视屏等。
            String unitid = AdViewUtils.optString(obj, "unitid", ""); //广告位id
            sid = AdViewUtils.optString(obj, "sid", "");
            int priority = AdViewUtils.optInt(obj, "priority", -1); //优先级
            int ecpm = AdViewUtils.optInt(obj, "ecpm", -1); //ecpm的值
            return true;
        }

    }


    public static class AdSourceList extends ArrayList<AdSource> {
    }

    public static class AdSource {
        public String name;
        public final ArrayList<AdPlacement> placements = new ArrayList<>();

        /**
         * Returns false when the object has no "placements" key, and parse then leaves the source
         * out. A placement entry that is not an object is skipped and the rest are kept. A
         * "placements" value that is not an array still returns true with no placements.
         */
        public boolean load(JSONObject obj) {
            name = AdViewUtils.optString(obj, "name", "");
            String appId = AdViewUtils.optString(obj, "appid", ""); //广告id平台申请的id
            String appKey = AdViewUtils.optString(obj, "appkey", "");
            if (obj.has("placements")) {
                try {
                    JSONArray placementArray = obj.getJSONArray("placements");
                    for (int i = 0; i < placementArray.length(); ++i) {
                        try {
                            AdPlacement item = new AdPlacement();
                            item.sourceName = name;
                            item.load(placementArray.getJSONObject(i));
                            placements.add(item);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }
    }

    /*
    { "name": "game_start", "sids": ["tanx_360", ...], "rates": [100, ...] },
     */
    public static class StrategyList extends ArrayList<Strategy>{

    }

    public static class Strategy {
        public final ArrayList<String> sids = new ArrayList<>();
        public final ArrayList<Integer> rates = new ArrayList<>();

        /**
         * rates is optional. If "sids" is missing or one sid fails to read, the exception is
         * caught: sids keeps the entries read so far, rates stays empty, and load still returns
         * true.
         */
        public boolean load(JSONObject obj) {
            String name = AdViewUtils.optString(obj, "name", "");
            try {
                JSONArray subArray = obj.getJSONArray("sids");
                for (int j = 0; j < subArray.length(); ++j) {
                    sids.add(subArray.getString(j));
                }
                if (obj.has("rates")) {
                    JSONArray rateArray = obj.getJSONArray("rates");
                    for (int j = 0; j < rateArray.length(); ++j) {
                        rates.add(rateArray.getInt(j));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /*
        {"name":"game_start","type":"splash","strategy":"game_start","comment":"游戏启动","rate":100,
		            "extraparam":{"timeout":"3000","code":"YOUR_AD_CODE"}},
     */
    public static class AdPosition {
        /**
         * params mirrors name, type, strategy and rate as strings, then adds every extraparam
         * entry, which replaces any of the four with the same key. Example: with "rate": 50 and
         * "extraparam": {"rate": "10"}, the rate field is 50 while params.get("rate") is "10".
         */
        public String name;
        public String type;
        public String strategy;
        public int rate;
        public final HashMap<String, String> params = new HashMap<>();
        public HashMap<String, String> extraParams = null;

        public boolean load(JSONObject obj) {
            //广告位名
            name = AdViewUtils.optString(obj, "name", "");
            //广告位类型
            type = AdViewUtils.optString(obj, "type", "");
            strategy = AdViewUtils.optString(obj, "strategy", "");
            // A position without "rate" counts as fully on, at 100.
            rate = AdViewUtils.optInt(obj, "rate", 100);

            params.put("name", name);
            params.put("type", type);
            params.put("strategy", strategy);
            params.put("rate", "" + rate);

            if (obj.has("extraparam")) {
                try {
                    // extraParams stays null when there is no "extraparam" key. The map is created
                    // before the value is read, so an "extraparam" that is not an object leaves it
                    // empty rather than null.
                    extraParams = new HashMap<>();
                    JSONObject subParam =  obj.getJSONObject("extraparam");
                    JSONArray array = subParam.names();
                    // names() gives null for an empty JSON object, which leaves both maps without
                    // extra entries.
                    if (array != null) {
                        for (int k = 0; k < array.length(); ++k) {
                            extraParams.put(array.getString(k), subParam.getString(array.getString(k)));
                            params.put(array.getString(k), subParam.getString(array.getString(k)));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }

    // 广告位
    public class AdPositionList extends ArrayList<AdPosition> {

    }

    /**
     * Holds the ad sources; only sources whose load returned true are added.
     */
    public final AdSourceList xmlConfig = new AdSourceList();
    public final AdPositionList adPositions = new AdPositionList();
    public final StrategyList strategies = new StrategyList();
    public boolean debug = false;

    /**
     * Returns null for null or empty text. Each flag comes from the array length, not from how
     * many entries loaded: two sources that both lack "placements" leave xmlConfig empty yet set
     * hasSources. A bad entry is skipped. A top-level error, such as unparsable text or a
     * non-array value, is caught, and only the flags set before it count.
     */
    public static AdConfig parse(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        AdConfig oConfig = new AdConfig();
        // 三部分都存在且非空时配置才有效
        boolean hasSources = false;
        boolean hasPositions = false;
        boolean hasStrategies = false;
        try {
            JSONObject data = new JSONObject(jsonStr);
            if (data.has("adSources")) {
                JSONArray array = data.getJSONArray("adSources");
                oConfig.xmlConfig.clear();
                for (int i = 0; i < array.length(); ++i) {
                    try {
                        AdSource item = new AdSource();
                        if (item.load(array.getJSONObject(i))) {
                            oConfig.xmlConfig.add(item);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                hasSources = array.length() > 0;
            }
            if (data.has("adPositions")) {
                JSONArray array = data.getJSONArray("adPositions");
                oConfig.adPositions.clear();
                for (int i = 0; i < array.length(); ++i) {
                    try {
                        AdPosition item = new AdPosition();
                        item.load(array.getJSONObject(i));
                        oConfig.adPositions.add(item);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                hasPositions = array.length() > 0;
            }
            if (data.has("strategys")) {
                JSONArray array = data.getJSONArray("strategys");
                oConfig.strategies.clear();
                for (int i = 0; i < array.length(); ++i) {
                    try {
                        Strategy item = new Strategy();
                        item.load(array.getJSONObject(i));
                        oConfig.strategies.add(item);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                hasStrategies = array.length() > 0;
            }
            if (data.has("debug")) {
                // Only a value of 1 turns debug on; any other number leaves it false.
                oConfig.debug = (data.getInt("debug") == 1);
            }
            if (data.has("userLabel")) {
                String userLabel = data.getString("userLabel");
            }
            if (data.has("md5")) {
                String md5 = data.getString("md5");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!(hasSources && hasPositions && hasStrategies)) {
            return null;
        }
        return oConfig;
    }

    // ---- lookups of the ad layer ----

    private AdPosition findPosition(String name, boolean byStrategy) {
        // Compares against strategy when byStrategy is set, else against name. Returns the first
        // match in list order, or null.
        for (AdPosition position : adPositions) {
            if (TextUtils.equals(byStrategy ? position.strategy : position.name, name)) {
                return position;
            }
        }
        return null;
    }

    private static app.ad.data.AdData toAdData(AdPosition position) {
        return position == null ? null : new app.ad.data.AdData(position.name, position.type, position.strategy);
    }

    /** The position of that name. */
    public app.ad.data.AdData getAdItem(String name, int flags) {
        return toAdData(findPosition(name, false));
    }

    /** The position that loads by that strategy. */
    public app.ad.data.AdData getAdData(String strategy, int flags) {
        return toAdData(findPosition(strategy, true));
    }

    /** Whether the strategy's position is a native ad (0), which the app renders itself. */
    public boolean isAdType(String strategy, int kind) {
        AdPosition position = findPosition(strategy, true);
        // True only when kind is 0 and the type is "msg" or starts with "nat"; any other kind
        // gives false whatever the type.
        return position != null && kind == 0 && ("msg".equals(position.type) || position.type.startsWith("nat"));
    }

    /** Whether the position of that name is on (configured with a rate above 0). */
    public boolean isEnabled(String name, int flags) {
        AdPosition position = findPosition(name, false);
        // A missing position, or a rate of 0 or below, counts as off.
        return position != null && position.rate > 0;
    }

    /** Whether loaded ads of the position of that name are kept in the ad cache: the positions that are on. */
    public boolean isCacheEnabled(String name, int flags) {
        // Uses the same test as isEnabled, so every position that is on has caching on.
        return isEnabled(name, flags);
    }
}
