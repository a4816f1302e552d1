package com.biz.api.common.event.util;

import java.util.HashMap;

import com.brilavan.core.kinetic.common.param.Utils;

/** The fields every statistics event carries. */
public final class EventUtil {

    private EventUtil() {
    }

    /** The channel and app version; with withDevice also the device id. */
    public static HashMap<String, String> createCommonEventMap(boolean withDevice) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cha", Utils.getChannel());
        map.put("ver", Utils.get_app_ver());
        if (withDevice) {
            map.put("imei", Utils.get_fixImei());
        }
        return map;
    }
}
