package app.draw.web;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.selnoVio.draw.WbDrawWebView;
import com.selnoVio.draw.WbLuckyDrawWeb;
import com.selnoVio.draw.WbWebDraw;

/**
 * The lucky-draw page: a full-screen WbDrawWebView whose ad calls go through WbWebDraw. The page's address
 * is the intent's "url", else the setting luckydraw.url; the page's goback closes it.
 */
public class LuckyDrawActivity extends Activity {
    public WbDrawWebView webView;

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        webView = new WbDrawWebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        WbLuckyDrawWeb.getInstance(this, null).webDraw = new WbWebDraw(this, webView);
        IntentFilter filter = new IntentFilter("RECEIVER_ACTION_FINISH_Web");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(finishReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishReceiver, filter);
        }
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            url = System.getProperty("luckydraw.url", "about:blank");
        }
        webView.initWebView(url);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        WbLuckyDrawWeb web = WbLuckyDrawWeb.instance;
        if (web != null && web.webDraw != null && web.webDraw.webView == webView) {
            web.webDraw = null;
        }
        super.onDestroy();
    }
}
