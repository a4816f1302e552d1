package com.selnoVio.draw;

import android.content.Context;
import android.util.Log;

import com.brilavan.ad.common.ADManager;

import java.util.HashMap;

/**
 * The lucky-draw page's bridge to the ad core: the page's ad calls (wbJavaFunc.openAd, openMsgAd, closeAd,
 * isAdReady) open, close and check positions through ADManager, and each open's result goes back to the page
 * as returnAdResult(type, result, position), result 0 for shown and 1 for failed.
 */
public class WbWebDraw {
    public interface WebDrawListener {
        void onOpenAd(String position);

        void onOpenMsgAd(String position, int x, int y, int width, int height);

        void onCustomEvent(String eventId, HashMap<String, String> params);

        void onCloseAd(String position);

        boolean isAdReady(String position);
    }

    public final Context context;
    public final WbDrawWebView webView;

    public WbWebDraw(Context context, WbDrawWebView webView) {
        this.context = context;
        this.webView = webView;
        webView.setWebDrawListener(new WebDrawListener() {
            @Override
            public void onOpenAd(String position) {
                openAd(position, 0, 0, 0, 0);
            }

            @Override
            public void onOpenMsgAd(String position, int x, int y, int width, int height) {
                openAd(position, x, y, width, height);
            }

            @Override
            public void onCustomEvent(String eventId, HashMap<String, String> params) {
                Log.i(webView.logTag, "event " + eventId + " " + params);
            }

            @Override
            public void onCloseAd(String position) {
                ADManager.getInstance().closeAD(position);
            }

            @Override
            public boolean isAdReady(String position) {
                return ADManager.getInstance().isADReady(position);
            }
        });
    }

    /** Opens a position the page asked for; its result goes back to the page. */
    public void openAd(String position, int x, int y, int width, int height) {
        WbLuckyDrawWeb.getInstance(context, position).positionSet.add(position);
        ADManager.getInstance().openAD(position, width, height, x, y);
    }

    /** Tells the page how an ad it opened ended. */
    public void returnAdResult(String type, int result, String position) {
        final String script = "javascript:returnAdResult('" + type + "'," + result + ",'" + position + "')";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
