/*
 * Forwards analytics events to UMengCommonUtil and initializes it lazily on first use with the
 * buy-channel application. Each event call retries initialization until it succeeds. Any error
 * thrown by either step is printed and swallowed.
 */
package com.brilavan.core.kinetic.jni;

import com.brilavan.tj.umeng.UMengCommonUtil;

import java.util.Map;

import app.channel.BuyChannelManager;

/**
 * 友盟数据统计
 */
public final class UmengNative {

    /**
     * Set only after initCommon returns without throwing, so a failed attempt is retried on the
     * next call.
     */
    public static boolean initialized;

    public static void init(){
        if(!initialized){
            try {
                UMengCommonUtil.initCommon(BuyChannelManager.instance().application);
                initialized = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void event(String msg) {
        try {
            init();
            if(initialized){
                UMengCommonUtil.event(msg);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void event(String msg, Map<String, Object> map) {
        try {
            init();
            if(initialized){
                UMengCommonUtil.eventMap(msg, map);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
