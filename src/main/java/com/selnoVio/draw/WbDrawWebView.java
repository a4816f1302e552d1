/*
 * A WebView that loads one page and exposes itself to the page's JavaScript under
 * javascriptInterfaceName. initWebView builds a JSON of app and device details, stores the
 * address, registers the bridge and a client that records each page start, then loads the page.
 * Bridge methods run on WebView's background bridge thread; most post to the UI thread and forward
 * to webDrawListener, which must be set before the page calls them. getParams hands the JSON only
 * to a page whose origin matches the loaded address. openMsgAd turns fractional coordinates into
 * pixels, using the parent's size when it is known.
 */
package com.selnoVio.draw;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brilavan.core.kinetic.common.param.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class WbDrawWebView extends WebView {

    public String logTag = "WbWebDraw";
    /**
     * The name of the object page scripts call bridge methods through.
     */
    public String javascriptInterfaceName = "wbJavaFunc";

    /**
     * openAd adds each position here; being a set, repeated opens of one position leave a single
     * entry.
     */
    public HashSet<String> openedPositions;
    public Context context;
    public WbWebDraw.WebDrawListener webDrawListener;

    /**
     * Stays empty until initWebView fills it, so getParams returns an empty string before then.
     */
    public String jsParams = "";
    /** The address initWebView opened, and the main frame's page now (set as each page starts). */
    public String drawUrl;
    /**
     * Volatile because onPageStarted writes it on the UI thread while getParams reads it on the
     * bridge thread.
     */
    public volatile String pageUrl;
    /**
     * These start as the display size from the constructor and are replaced by the parent's size
     * once the parent has been laid out.
     */
    public int mScreenWidth;
    public int mScreenHeight;

    /**
     * A width or height of 0 means the parent is not laid out yet, so the previous value is kept
     * rather than scaling by zero.
     */
    public static void updateSizeFromParent(WbDrawWebView webView) {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            if (parent.getWidth() != 0 && parent.getWidth() != ViewGroup.LayoutParams.MATCH_PARENT && parent.getWidth() != ViewGroup.LayoutParams.WRAP_CONTENT) {
                webView.mScreenWidth = parent.getWidth();   // 使用实际宽度
            }
            if (parent.getHeight() != 0 && parent.getHeight()!= ViewGroup.LayoutParams.MATCH_PARENT && parent.getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
                webView.mScreenHeight = parent.getHeight(); // 使用实际高度
            }
        }
    }

    public WbDrawWebView(Context context) {
        this(context, null);
    }

    public WbDrawWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WbDrawWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        WebSettings setting = getSettings();

        setVerticalScrollBarEnabled(true);
        setting.setDefaultTextEncodingName("UTF-8");
        setting.setSupportZoom(false); //网页是否可缩放(需要进一步配置)
        // With the wide viewport off, the layout width follows the view, not a page-declared
        // viewport.
        setting.setUseWideViewPort(false); //设置此属性，可任意比例缩放
        setting.setLoadWithOverviewMode(true); //缩小至屏幕大小
        setting.setJavaScriptEnabled(true);  // 是否支持js代码
        setting.setSavePassword(false);
        setting.setBlockNetworkImage(false); //是否屏蔽掉图片
        setting.setDomStorageEnabled(true); //支持DOM
        setting.setDefaultTextEncodingName("utf-8");
        // Every load goes to the network, so pages are never served from the cache.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Fixing the zoom at 100 keeps the system font-size setting from enlarging page text.
        setting.setTextZoom(100);
        openedPositions = new HashSet<>();

        // 先获取屏幕的实际宽度和高度
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A fallback size for openMsgAd in case no parent size is ever read.
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;

    }

    @JavascriptInterface
    public void openAd(String position) {
        // Hops from the bridge thread to the UI thread; the listener is called before the position
        // is recorded.
        post(new Runnable() {
            @Override
            public void run() {
                webDrawListener.onOpenAd(position);
                openedPositions.add(position);
                Log.i(logTag, "open position:" + position);
            }
        });
    }

    @JavascriptInterface
    public void openMsgAd(final String position, final float x,final float y, final float width, final float height) {

        post(new Runnable() {
            @Override
            public void run() {
                // Sizes are refreshed on every call, so coordinates follow the parent's current
                // size.
                updateSizeFromParent(WbDrawWebView.this);
                Log.i(logTag, "openMsgAd position:" + position +",x="+x +",y="+y+",width="+width+",height="+height);
                int iw = (int)(width *  mScreenWidth);
                int ih = (int)(height * mScreenHeight);
                int ix = (int)(x * mScreenWidth);
                int px = (int) (40 * getResources().getDisplayMetrics().density + 0.5f); // 1dp = 1 * dpi/160

                // Example: x 0.1 and width 0.8 on a 1080-wide parent give ix 108 and iw 864. y 0.2
                // on a height of 1920 at density 3 gives px (int)120.5 = 120 and iy 384 + 120 =
                // 504.
                int iy = (int)(y* mScreenHeight + px);

                webDrawListener.onOpenMsgAd(position, ix, iy, iw, ih);
            }
        });
    }

    @JavascriptInterface
    public void giveReward(String eventName) {
    }

    @JavascriptInterface
    public void customEvent(String customEvent) {

        // Unlike most bridge methods this does not post, so onCustomEvent runs on the bridge
        // thread. The JSON needs an eventId; "params" is optional and becomes null when absent.
        Log.i(logTag, "customEvent:" + customEvent);
        try {
            JSONObject eventJson = new JSONObject(customEvent);
            String eventId = eventJson.getString("eventId");

            JSONObject jsonObject = eventJson.optJSONObject("params");
            HashMap<String,String> params =null;
            if(jsonObject!=null){
                params = new HashMap<String,String>();
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.getString(key);
                    params.put(key,value);
                }
            }
            webDrawListener.onCustomEvent(eventId,params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void closeAd(String position) {

        // The log runs on the bridge thread; the listener call is posted to the UI thread.
        Log.i(logTag, "AdClose position:" + position);
        post(new Runnable() {
            @Override
            public void run() {
                webDrawListener.onCloseAd(position);
            }
        });
    }

    /**
     * Synchronous: the page gets the answer straight away as a JSON string such as
     * {"isReady":true}, and the listener is asked on the bridge thread.
     */
    @JavascriptInterface
    public String isAdReady(String position) {
        JSONObject jsonObject = new JSONObject();
        try {
            boolean isReady = webDrawListener.isAdReady(position);
            jsonObject.put("isReady", isReady);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(logTag, position + " isReady :" + jsonObject.toString());
        return jsonObject.toString();
    }

    @JavascriptInterface
    public void goback() {
        // Detaches this view from its parent, then sends an implicit broadcast with a fixed action
        // string for a receiver registered elsewhere.
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup vgParent = (ViewGroup) getParent();
                if (vgParent != null) {
                    vgParent.removeView(WbDrawWebView.this);
                }
                // 发送广播
                Intent intent = new Intent("RECEIVER_ACTION_FINISH_Web");
                context.sendBroadcast(intent);
            }
        });
    }

    @JavascriptInterface
    public void onEnter() {
    }

    /**
     * Returns an empty string until the first page start sets pageUrl. Because getPort is -1 when
     * an address names no port, one address with an explicit default port and one without count as
     * different origins.
     */
    @JavascriptInterface
    public String getParams() {
        // The device's identifiers go only to a page of the origin (scheme, host, port) that initWebView opened.
        return sameOrigin(pageUrl, drawUrl) ? jsParams : "";
    }

    /**
     * A null on either side counts as a mismatch, so an unset address never matches.
     */
    private static boolean sameOrigin(String url, String other) {
        if (url == null || other == null) {
            return false;
        }
        Uri a = Uri.parse(url);
        Uri b = Uri.parse(other);
        return Objects.equals(a.getScheme(), b.getScheme()) && Objects.equals(a.getHost(), b.getHost()) && a.getPort() == b.getPort();
    }

    @JavascriptInterface
    public void log(String msg) {
        Log.i(logTag, "webMsg:" + msg);
    }

    /**
     * Built once, in initWebView. A network state of 1 gives "WF" and any other value gives the
     * number plus "G" (4 becomes "4G"). If a put throws, the fields added so far are still
     * returned.
     */
    private String getJSParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("appid", Utils.get_appid());
            params.put("pid", Utils.get_prjid());
            params.put("platform", "android");
            String network = Utils.get_net_state() == 1 ? "WF" :  Utils.get_net_state() + "G";
            params.put("network",  network);
            params.put("imsi", Utils.get_imsi());
            params.put("imei", Utils.get_imei());
            params.put("androidId", Utils.get_androidid());
            params.put("oaid",  Utils.get_oaid());
            params.put("ua", getSettings().getUserAgentString());
            params.put("lsn",  Utils.get_lsn());
            params.put("package", context.getPackageName());
            params.put("os_version", Build.VERSION.RELEASE);
            params.put("brand", Build.BRAND);
            params.put("model", Build.MODEL);
            params.put("resolution", getMetrics());
            params.put("language", getLanguage());
            params.put("appName", getAppName());
            params.put("appVersion", getAppVersion());
            Log.i(logTag, "params:" + params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params.toString();
    }

    private String getAppName() {

        PackageManager pm = null;
        ApplicationInfo ai = null;
        try {
            pm = context.getPackageManager();
            ai = pm.getApplicationInfo( context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String appName = pm.getApplicationLabel(ai).toString();
        return appName;
    }

    /**
     * Gives the manifest version name, or "100" when the package lookup fails.
     */
    private String getAppVersion() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "100";
        }
    }

    /**
     * The language code of the configuration's primary locale, for example "zh".
     */
    private String getLanguage() {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Full display pixels, for example "1080x1920", independent of the view's size.
     */
    private String getMetrics() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * The order matters: the JSON and drawUrl are set, and the interface registered, before
     * loadUrl, so the first page can see the bridge and pass the origin check.
     */
    public void initWebView(String url) {
        jsParams = getJSParams();
        drawUrl = url;
        addJavascriptInterface(this, javascriptInterfaceName);
        // Keeps the SSL-cancel behaviour and records each page's address for getParams.
        setWebViewClient(new SslTolerantWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageUrl = url;
            }
        });
        loadUrl(url);
    }

    public void setWebDrawListener(WbWebDraw.WebDrawListener listener) {
        webDrawListener = listener;
    }

}
