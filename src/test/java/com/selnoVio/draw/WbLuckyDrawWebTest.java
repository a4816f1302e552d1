package com.selnoVio.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.brilavan.ad.common.ADManager;
import com.brilavan.core.kinetic.common.param.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ad.data.AppContext;
import app.draw.web.LuckyDrawActivity;

/** The lucky-draw page's bridge: the page asks whether a position is ready, opens it, and hears the result. */
@RunWith(RobolectricTestRunner.class)
public class WbLuckyDrawWebTest {

    @Test
    public void pageOpensAnAdAndHearsItsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            System.loadLibrary("evtevel");
        } catch (UnsatisfiedLinkError alreadyLoaded) {
            // loaded by an earlier test of this process
        }
        Utils.setContext(app);
        ADManager manager = ADManager.getInstance();
        AppContext.getInstance().adapters.clear();
        manager.applicationAttachBaseContext(app, app);
        manager.applicationOnCreate(app);
        manager.init();
        WbLuckyDrawWeb.instance = null;

        WbLuckyDrawWeb.getInstance(app, "jkzs_plaque").openDrawWeb();
        Intent started = shadowOf(app).getNextStartedActivity();
        LuckyDrawActivity page = Robolectric.buildActivity(LuckyDrawActivity.class, started).setup().get();
        manager.activityOnResume(page);
        WbDrawWebView web = page.webView;

        assertTrue(manager.loadAD("jkzs_plaque") > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new JSONObject(web.isAdReady("jkzs_plaque")).getBoolean("isReady"));

        web.openAd("jkzs_plaque");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("javascript:returnAdResult('plaque',0,'jkzs_plaque')", shadowOf(web).getLastEvaluatedJavascript());
    }

    /** The page's back button: the bridge runs on the WebView's own thread, and the page closes. */
    @Test
    public void pageBackButtonClosesThePage() throws Exception {
        LuckyDrawActivity page = Robolectric.buildActivity(LuckyDrawActivity.class).setup().get();
        Thread bridge = new Thread(page.webView::goback);
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /** The device's identifiers go to the draw page that the app opened, not to a page it navigates on to. */
    @Test
    public void onlyTheOpenedPagesOriginGetsTheDeviceParams() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LuckyDrawActivity.class).putExtra("url", "https://draw.test/index.html");
        WbDrawWebView web = Robolectric.buildActivity(LuckyDrawActivity.class, open).setup().get().webView;
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.onPageStarted(web, "https://draw.test/rules.html", null);
        assertTrue(new JSONObject(web.getParams()).has("androidId"));
        client.onPageStarted(web, "https://ads.elsewhere.test/", null);
        assertEquals("", web.getParams());
    }
}
