/*
 * Bridges a native core library to the app. Native methods request and return channel, ad and game
 * configuration, and static Java methods receive the results and act on the shared
 * BuyChannelManager instance. cfgLoaded parses a successful config into the manager and then
 * notifies every registered listener, while game-parameter and HB results go to single static
 * callbacks. The other helpers show toasts, start update checks and downloads, and open web pages
 * or URLs through the manager's current activity; several of them do nothing when no activity is
 * set.
 */
package com.brilavan.core.kinetic.jni;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.brilavan.core.kinetic.common.param.Utils;

import java.util.HashMap;

import app.download.core.DownloadManager;
import app.core.singleton.Singleton;
import app.sdk.base.utils.thread.ThreadUtil;
import sdk.internal.core.module.agreement.AgreementUrls;
import app.channel.config.AdConfig;
import app.channel.config.SplashConfig;
import app.channel.config.XmlConfigParser;
import app.channel.BuyChannelManager;
import app.channel.ConfigState;
import app.channel.ConfigType;
import sdk.internal.core.module.manager.OpenDialogWebRunnable;
import sdk.internal.core.module.update.app.UpdateCheckTask;
import sdk.internal.core.module.update.app.UpdateInfo;
import sdk.internal.core.module.update.app.UpdateManager;
import app.sdk.core.channel.report.ChannelReporter;
import sdk.internal.core.module.web.CityItemClick;

public final class CoreNative {
    /**
     * These are single-listener slots: the setters below overwrite them, and the response methods
     * read them at call time.
     */
    public static GameConfigResponseCallback gameConfigCallback = null;
    public static HBResponseCallback hbResponseCallback = null;
    public static native void init();

    public static native void updateMMData();

    public static native void nativeUpdateXYXCfg();

    public static native void nativeUpdateADCfg();

    public static native void nativeWordFilterUpdate();

    public static native void nativeGetGameParam(int cachecnt);

    public static native void nativeUpdateMMChl();

    public static native void nativeInitNetMMC();

    public static native void nativeGetNetGameCfg(String gamekey);

    public static native String nativeGetGameCfg();

    public static native String nativeGetMMChl();

    public static native String nativeGetXYXCfg();

    public static native String nativeGetADCfg();

    public static native String nativeGetConfigValue(String value);

    public static native String nativeWordFilter(String str);

    public static native String nativeCertification(String name, String idcard);

    public static native String nativeCheckCardID();

    public static native void nativeSetActive(int gamecycle);

    public static native void nativeSetContext(Context context);

    /**
     * Only res 0 counts as success, and only then is the config text for the type fetched and
     * stored: 0 replaces channelState, 1 replaces adConfig, and 2 parses into the existing
     * xmlConfig object. Listeners are notified on every call, success or not. type and res are
     * used as ordinals of ConfigType and ConfigState, so both must lie within those enums or the
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    public static void cfgLoaded(int type, int res) {
        BuyChannelManager manager = BuyChannelManager.instance();
        Log.i("callBackResult", "callBackResult  type = " + type + " , result = " + res);
        if (res == 0) {
            if (type == 1) {
                manager.adConfig = AdConfig.parse(nativeGetADCfg());
            } else if (type == 2) {
                manager.xmlConfig.parse(nativeGetXYXCfg());
            } else if (type == 0) {
                manager.channelState = XmlConfigParser.parseXml(nativeGetMMChl());
            }
        }
        // For example, cfgLoaded(1, 0) replaces adConfig and then gives each listener
        // ConfigType.values()[1] and ConfigState.values()[0], while cfgLoaded(1, 1) leaves
        // adConfig untouched but still notifies with ConfigState.values()[1].
        for (BuyChannelManager.ConfigListener listener : manager.configListeners) {
            listener.onConfigResult(ConfigType.values()[type], ConfigState.values()[res]);
        }
    }

    public static native void forceUpdateMMData();

    public static Context getContext() {
        return BuyChannelManager.instance().getContext();
    }

    public static native void setGameName(String gameName);

    public static native void setADFlag(boolean value);

    public static native void setAPPFlag(boolean value);

    /**
     * Hands param and index to the registered callback unchanged; if none is set, the response is
     * only logged and then dropped.
     */
    public static void responseGameParamCallBack(String param, int index) {
        if (null != gameConfigCallback) {
            gameConfigCallback.onResponse(param, index);
        } else {
            Log.e("GameParam", "callback is null, plz call setOnNewConfigFectched.");
        }
    }

    public static void setOnNewConfigFectched(GameConfigResponseCallback callback) {
        CoreNative.gameConfigCallback = callback;
    }


    public static void setHbResponseCallBack(HBResponseCallback callBack) {
        hbResponseCallback = callBack;
    }

    public static void hbResponseCallBack(int code, String msg1, String msg2) {
        if (hbResponseCallback != null) {
            hbResponseCallback.onResponse(code, msg1, msg2);
        } else {
            Log.e("HbGroup", "callback is null, plz call setHbResponseCallBack.");
        }
    }

    public static native void nativeRewardFunc(String funcName);

    public static native void nativeJumpFunc(String funcName);

    /**
     * The toast is posted to the UI thread, so this may be called from any thread; content is
     * final so the anonymous Runnable can capture it.
     */
    public static void makeText(final String content) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static native void gameExit();

    public static native void exposure(String url, String sdkName);

    /**
     * Turns a null or empty native result into "", so callers can test isEmpty without checking
     * for null.
     */
    public static String getLockData(String paramName) {
        String cfg = nativeGameCfg(paramName);
        if (cfg == null || cfg.length() <= 0)
            return "";

        return cfg;
    }

    public static native String nativeGameCfg(String locValue);


    /**
     * The activity is checked here before posting, and it is read again inside the Runnable when
     * that runs.
     */
    public static void doUpdate(final HashMap<String, String> params) {
        if (BuyChannelManager.instance().activity != null) {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This writes notifyIcon into the caller's map, so the map passed in is
                    // modified and must be mutable.
                    params.put("notifyIcon", Utils.getAppIcon() + "");
                    UpdateManager updateManager = (UpdateManager) Singleton.getInstance(UpdateManager.class);
                    Activity activity = BuyChannelManager.instance().activity;
                    UpdateInfo info = new UpdateInfo(params);
                    // only check for an update when both values are present
                    if (!TextUtils.isEmpty(info.url) && !TextUtils.isEmpty(info.version)) {
                        // The info is stored on the manager first, and then the check task is
                        // posted to ThreadUtil.handler to run after 1000 ms.
                        updateManager.updateInfo = info;
                        UpdateCheckTask task = new UpdateCheckTask(updateManager, true, activity, info);
                        ThreadUtil.handler.postDelayed(task, 1000L);
                    }
                }
            });
        }
    }

    /**
     * Sets both auto-install flags on the task before handing it to the DownloadManager obtained
     * for the manager's activity.
     */
    public static void downloadApp(String url) {
        DownloadManager manager = DownloadManager.getInstance(BuyChannelManager.instance().activity);
        DownloadManager.DownloadTask downloadAppBean = new DownloadManager.DownloadTask(url);
        downloadAppBean.autoInstallEnabled = true;
        downloadAppBean.autoInstall = true;
        manager.startDownload(downloadAppBean);
    }


    /**
     * Posts a CityItemClick for the activity and url to ThreadUtil.handler, with null as its third
     * argument; without an activity nothing happens.
     */
    public static void openInnerUrl(String url) {
        BuyChannelManager manager = BuyChannelManager.instance();
        if (manager.activity != null) {
            ChannelReporter.getInstance();
            Activity activity = manager.activity;
            ThreadUtil.handler.post(new CityItemClick(activity, url, null));
        }
    }

    /**
     * Mind the argument order: this method takes title and then url, while OpenDialogWebRunnable
     * receives url and then title.
     */
    public static void openDialogWeb(String title, String url) {
        BuyChannelManager manager = BuyChannelManager.instance();
        if (manager.activity != null) {
            ThreadUtil.runOnUiThread(new OpenDialogWebRunnable(manager, url, title));
        }
    }

    public static void openActivityWeb(String url, String title) {
        BuyChannelManager.instance().openActivityWeb(url, title);
    }

    /**
     * The address comes from channel key "activity". MmChnlManager.getValueForKey returns "" until
     * the manager is initialized, so an early call opens an empty URL under the fixed title.
     */
    public static void openActivity() {
        BuyChannelManager.instance().openActivityWeb(MmChnlManager.getValueForKey("activity"), "\u6700\u65b0\u6d3b\u52a8");
    }

    public static void openNotice() {
        BuyChannelManager.instance().openActivityWeb(MmChnlManager.getValueForKey("headline"), "\u6700\u65b0\u516c\u544a");
    }

    /**
     * Opens the page for channel key "bonus" through ChannelReporter, using the manager's context
     * rather than its activity, with a fixed title and "Bonus" as the last argument.
     */
    public static void openRank() {
        BuyChannelManager manager = BuyChannelManager.instance();
        ChannelReporter.getInstance()
                .openWebPage(manager.getContext(), MmChnlManager.getValueForKey("bonus"), "\u3010\u6700\u65b0\u6392\u540d\u3011",
                "Bonus");
    }

    public static void openProtocol() {
        BuyChannelManager manager = BuyChannelManager.instance();
        AgreementUrls urls = AgreementUrls.getInstance();
        Activity activity = manager.activity;
        int appId = SplashConfig.getInstance().displayMode;
        // a configured address takes precedence over the default one
        String baseUrl = !TextUtils.isEmpty(SplashConfig.getInstance().languageCode)
                ? SplashConfig.getInstance().languageCode : urls.privacyPolicyUrl;
        // displayMode fills both t and name. For example, with displayMode 3 the query becomes
        // ?t=3&appname=<app name>&name=3&c=<channel>. The '?' is appended as-is, so the base
        // should carry no query of its own.
        String url = baseUrl + "?t=" + appId + "&appname=" + Utils.get_appname() + "&name=" + appId
                + "&c=" + Utils.getChannel();
        ChannelReporter.getInstance().openWebPage(activity, url, "\u300a\u9690\u79c1\u653f\u7b56\u300b", "");
    }

    public static void openUserAgreement() {
        BuyChannelManager manager = BuyChannelManager.instance();
        AgreementUrls urls = AgreementUrls.getInstance();
        Activity activity = manager.activity;
        int appId = SplashConfig.getInstance().displayMode;
        // a configured address takes precedence over the default one
        String baseUrl = !TextUtils.isEmpty(SplashConfig.getInstance().agreementUrl)
                ? SplashConfig.getInstance().agreementUrl : urls.userAgreementUrl;
        // Builds the same query as openProtocol but without name, for example ?t=3&appname=<app
        // name>&c=<channel>.
        String url = baseUrl + "?t=" + appId + "&appname=" + Utils.get_appname() + "&c=" + Utils.getChannel();
        ChannelReporter.getInstance().openWebPage(activity, url, "\u300a\u7528\u6237\u534f\u8bae\u300b", "");
    }

    public static void openEmail(String title, String body) {  //邮箱功能
    }

    /**
     * Starts an ACTION_VIEW intent for the parsed URL from the manager's activity and lets the
     * system pick the handler; if no handler matches, startActivity throws
     * ActivityNotFoundException.
     */
    public static void openUrl(String url) {
        BuyChannelManager manager = BuyChannelManager.instance();
        if (manager.activity != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            manager.activity.startActivity(intent);
        }
    }


    /**
     * Receives what responseGameParamCallBack forwards, with index passed through as given.
     */
    public interface GameConfigResponseCallback {
        void onResponse(String param, int index);
    }

    /**
     * Receives the code and the two message strings forwarded by hbResponseCallBack.
     */
    public interface HBResponseCallback {
        void onResponse(int errCode, String msg1, String msg2);
    }
}
