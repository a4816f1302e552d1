/*
 * Static entry points that turn string requests into ad work. Each request string is parsed
 * through the AppContext singleton, either into a fresh AdItem or into a lookup of an item already
 * known to it. The resulting item is handed to a load, check, open or close task through
 * ThreadUtil, or, for ad sources, to a task posted on ThreadUtil.handler. The shared state lives
 * in AppContext: loadingAds is filled when a load starts, and openingAds is cleared when
 * openResult reports back. Results and load ends are forwarded to the ADManager singleton.
 */
package com.brilavan.ad.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.util.HashMap;

import lib.common.log.builder.LogBuilder;
import lib.sdk.ad.core.CheckAdTask;
import lib.sdk.ad.core.LoadAdSourceTask;
import lib.sdk.ad.core.AdSourceParam;
import ad.data.AdItem;
import lib.sdk.ad.core.CloseAdTask;
import lib.sdk.ad.core.OpenAdTask;
import ad.data.AppContext;
import lib.sdk.ad.core.LoadAdTask;
import app.sdk.base.utils.thread.ThreadUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 广告管理类
 */
public final class ADManagerNative {

    public static void init() {
        ADManager.getInstance().init();
    }

    public static void setMsgColor(int color) {
    }

    public static void setProperty(String key, String value) {
    }

    public static void loadAd(String paramAd) {
        AppContext controller = AppContext.getInstance();
        AdItem ad = new AdItem();
        // Only a string that AdItem.parse accepts is registered; otherwise the call does nothing.
        // The item is put into loadingAds under the controller lock before its task is queued.
        if (ad.parse(paramAd)) {
            synchronized (controller) {
                controller.loadingAds.put(ad.getKey(), ad);
                ThreadUtil.execute(new LoadAdTask(controller, ad));
            }
        }
    }

    /**
     * Returns 1 only when the JSON holds an "appid" key and an adapter is registered under its
     * "name" value; otherwise it returns 0. For example, {"appid":"a","name":"x"} returns 1 if
     * adapter "x" exists, while {"name":"x"} returns 0.
     */
    public static int loadAdSource(String paramString) {
        AdSourceParam sourceParam = new AdSourceParam();
        HashMap<String, String> map = new HashMap<>();
        int result = 0;
        try {
            JSONObject object = new JSONObject(paramString);
            JSONArray names = object.names();
            // names() is null for an empty object
            if (names != null) {
                for (int j = 0; j < names.length(); j++) {
                    map.put(names.getString(j), object.getString(names.getString(j)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean valid;
        if (map.containsKey("appid")) {
            sourceParam.params = map;
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            AppContext controller = AppContext.getInstance();
            String name = null;
            HashMap<String, String> params = sourceParam.params;
            if (params != null) {
                name = params.get("name");
            }
            // A missing "name" key is looked up as the empty string, not as null.
            BaseAdapter adapter = controller.getAdapter(name == null ? "" : name);
            if (adapter != null) {
                LoadAdSourceTask task = new LoadAdSourceTask(adapter, sourceParam);
                ThreadUtil.handler.post(task);
                result = 1;
            }
            return result;
        }
        return 0;
    }

    public static void checkAd(String paramAd) {
        AppContext controller = AppContext.getInstance();
        AdItem ad = controller.findAdItem(controller.parseParams(paramAd));
        if (ad != null) {
            synchronized (controller) {
                ThreadUtil.execute(new CheckAdTask(controller, ad));
            }
        }
    }

    public static void openAd(String paramAd) {
        AppContext controller = AppContext.getInstance();
        HashMap<String, String> map = controller.parseParams(paramAd);
        AdItem ad = controller.findAdItem(map);
        if (ad != null) {
            // The parsed parameters are attached as extras so the open task sees this call's
            // arguments.
            ad.extras = map;
            synchronized (controller) {
                ThreadUtil.execute(new OpenAdTask(controller, ad));
            }
        }
    }

    public static void openResult(String resultParams, int code) {
        AppContext controller = AppContext.getInstance();
        Log.i("ADDefine", "openResult --  " + resultParams);
        // The AdItem is built only to compute the key of the entry to drop from openingAds.
        AdItem ad = new AdItem(controller.parseParams(resultParams));
        controller.openingAds.remove(ad.getKey());
        ADManager.getInstance().openResultNative(ad, code);
    }

    public static void closeAd(String paramAd) {
        AppContext controller = AppContext.getInstance();
        AdItem ad = controller.findAdItem(controller.parseParams(paramAd));
        if (ad != null) {
            synchronized (controller) {
                ThreadUtil.execute(new CloseAdTask(controller, ad));
            }
        }
    }

    public static void discardAd(String paramAd) {
        AppContext controller = AppContext.getInstance();
        AdItem ad = controller.findAdItem(controller.parseParams(paramAd));
        if (ad != null) {
            ad.discarded = true;
        }
    }

    /**
     * Returns 0 when no item has this id.
     */
    public static int getPauseTime(int index) {
        AdItem ad = AppContext.getInstance().findAdItemById(index);
        int pauseTime;
        if (ad != null) {
            LogBuilder.appendAndLog(LogBuilder.create(" pauseTime = "), ad.pauseTime, "onAdCacheStatusChanged");
            pauseTime = ad.pauseTime;
        } else {
            pauseTime = 0;
        }
        return pauseTime;
    }
    public static void onLoadEnd(int ret, String paramStr) {
        Log.i("ADDefine", " onLoadEnd   sessionId = " + ret + "   str = " + paramStr);
        AdItem ad = AppContext.getInstance().findAdItemByKey(paramStr);
        // Passes the item's source when the key matches a known item, and otherwise the raw
        // string.
        String str = (ad != null) ? ad.getSource() : paramStr;
        ADManager.getInstance().onLoadEnd(ret, str, ad);
    }

    public static HashMap<String, String> getScreenSize() {
        WindowManager wm = (WindowManager) AppContext.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display size, including system bar areas, and the values
        // are returned as decimal strings.
        wm.getDefaultDisplay().getRealMetrics(dm);
        HashMap<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(dm.widthPixels));
        map.put("height", String.valueOf(dm.heightPixels));
        return map;
    }

}
