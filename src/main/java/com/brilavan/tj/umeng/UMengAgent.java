/*
 * Adapts the app's AnalyticsSdk callbacks to the Umeng SDK. At application start it
 * pre-initializes Umeng, and init hands full setup to UMengCommonUtil.initCommon and logs an init
 * event. Activity lifecycle, profile, page, level, purchase and custom-event calls are forwarded
 * to MobclickAgent or UMGameAgent, and the pay calls first translate the platform id through
 * mapPayType. No state is kept in this class; the shared setup state lives in UMengCommonUtil.
 */
package com.brilavan.tj.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.brilavan.core.kinetic.common.param.Utils;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import app.base.lib.kit.util.meta.CityAdapter;
import app.sdk.base.AnalyticsSdk;

public class UMengAgent extends AnalyticsSdk {


    @Override
    public void applicationOnCreate(Application application) {
        // A missing UMENG_APPKEY metadata entry yields the empty default;
        // UMengCommonUtil.initCommon reads the same key and channel source again for the full
        // init.
        String appid = CityAdapter.getMetaData(application, "UMENG_APPKEY", "");
        String channel = Utils.getChannel();
        UMConfigure.preInit(application, appid, channel);
    }

    /**
     * Returns a two-element array holding the device id and the MAC address. Both entries stay
     * null when context is null. Any exception from DeviceConfig is swallowed, so a failure while
     * reading the MAC still leaves the device id filled.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        try {
            if (context != null) {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            }
        } catch (Exception e) {
        }
        return deviceInfo;
    }

    @Override
    public boolean init(Context context) {
        // initCommon returns early after its first run, so repeated init calls configure Umeng
        // only once but log the init event every time.
        UMengCommonUtil.initCommon(context);
        UMengCommonUtil.event("sdk_main_activity_init");
        return true;
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void setDebugMode(boolean bDebug) {
    }

    @Override
    public void onResume(Activity activity) {
        UMengCommonUtil.event("sdk_main_activity_resume");
        MobclickAgent.onResume(activity);
        // A background thread waits 5 ms and then logs a second resume event; if it is interrupted
        // during the sleep, that event is skipped.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5);
                    UMengCommonUtil.event("sdk_main_activity_resume_after");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @Override
    public void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        // Reports the process as ending on every activity destroy, not only when the last activity
        // goes.
        MobclickAgent.onKillProcess(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int i, int i1, Intent intent) {

    }

    @Override
    public void profileSignIn(String provide,String userid) {
        MobclickAgent.onProfileSignIn(provide,userid);
    }

    @Override
    public void profileSignIn(String userid) {
        MobclickAgent.onProfileSignIn(userid);

    }

    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void setFirstLaunchEvent(Context context, List<String> eventList) {
        MobclickAgent.setFirstLaunchEvent(context,eventList);
    }


    @Override
    public void applicationAttachBaseContext(Application application) {

    }


    @Override
    public void pay(double price, double remain, int platfromId) {
        int playPlatId = mapPayType(platfromId);
        UMGameAgent.pay(price,remain, playPlatId);
    }

    @Override
    public void pay(double price, String itemid, int count, double coinval, int platfromId) {
        int playPlatId = mapPayType(platfromId);
        UMGameAgent.pay(price, itemid, count, coinval, playPlatId);
    }

    @Override
    public void use(String item, int count, double coinval) {
        UMGameAgent.use(item, count, coinval);
    }

    @Override
    public void buy(String item, int count, double coinval) {
        UMGameAgent.buy(item,count,coinval);
    }

    @Override
    public void bonus(double coinval, int platfromId) {
        // Passes the platform id unchanged; only the pay overloads map it through mapPayType.
        UMGameAgent.bonus(coinval,platfromId);
    }

    @Override
    public void bonus(String itemid, int count, double coinval, int trigger) {
        UMGameAgent.bonus(itemid,count,coinval,trigger);
    }

    @Override
    public void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }


    /**
     * Maps a pay platform id to the Umeng pay source id:
     * 1..29 become 21..49, 100..149 become 50..99, anything else becomes 1.
     * @param payId pay platform id
     * @return Umeng pay source id
     */
    public static int mapPayType(int payId){
        int umengId;
        // Examples: 5 gives 25 and 120 gives 70, while 0, 30, 99 and 150 all fall to 1.
        if(payId>=1&&payId<=29){
            umengId = payId +20;
        }else if(payId>=100&&payId<150){
            umengId = payId +50-100;
        }else {
            umengId = 1;
        }
        if(umengId>0 && umengId < 100){
            return umengId;
        }else {
            return 1;
        }
    }

    @Override
    public void startLevel(String levelid) {
        UMGameAgent.startLevel(levelid);
    }

    @Override
    public void failLevel(String levelid, String s) {
        UMGameAgent.failLevel(levelid);
    }

    @Override
    public void finishLevel(String levelid, String s) {
        UMGameAgent.finishLevel(levelid);
    }

    @Override
    public void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }

    @Override
    public void setOpenGLContext(GL10 gl10) {

    }

    /**
     * These event overloads pass the caller's context straight to MobclickAgent, unlike
     * UMengCommonUtil.event, which uses the stored context and adds the common parameters.
     */
    @Override
    public void event(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    @Override
    public void event(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> hashMap) {
        MobclickAgent.onEvent(context, eventId,hashMap);
    }

    @Override
    public void eventValue(Context context, String eventId, HashMap<String, String> hashMap, int value) {
        MobclickAgent.onEventValue(context, eventId,  hashMap,value);
    }




}
