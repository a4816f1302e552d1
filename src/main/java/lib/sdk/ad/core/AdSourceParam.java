package lib.sdk.ad.core;

import java.util.HashMap;

/**
 * The settings of one ad source (adapter) as the native core hands them on: its name, appid and appkey.
 */
public class AdSourceParam {
    public HashMap<String, String> params;

    public String getParam(String key) {
        String value = params == null ? null : params.get(key);
        return value == null ? "" : value;
    }

    public String getName() {
        return getParam("name");
    }

    public String getAppId() {
        return getParam("appid");
    }

    public String getAppKey() {
        return getParam("appkey");
    }
}
