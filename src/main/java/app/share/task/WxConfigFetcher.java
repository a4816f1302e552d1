/*
 * Thread that downloads the WeChat app config for a query, optionally hands it to
 * agent.cacheConfig, then posts a write of the raw body to the libSocialPrefsFile preferences
 * under key WeChatApi.
 */
package app.share.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import base.support.ad.view.utils.AdViewUtils;
import app.channel.BuyChannelManager;
import app.http.HttpClient;
import app.sdk.base.utils.thread.ThreadUtil;
import com.sdk.channel.net.http.client.NetClient;

// Fetches the WeChat configuration from the server.
public class WxConfigFetcher extends Thread {
    public final SocialAgent agent;
    public final String        query;
    public final boolean         skipCache;

    public WxConfigFetcher(SocialAgent caller, String query, boolean skipCache) {
        this.agent     = caller;
        this.query     = query;
        this.skipCache = skipCache;
    }

    @Override
    public void run() {
        // Build URL: constant prefix + encoded query
        String url = NetClient.baseUrl + "getWxApp/v2?value=" + AdViewUtils.encode(query);
        Log.d("WeChatApi", url);
        final String body = new HttpClient().get(url).body;
        // An empty or missing response ends the thread quietly: nothing is cached, and the stored
        // preference keeps its previous value.
        if (body == null || body.length() == 0) {
            return;
        }
        Log.d("WeChatApi", body);
        // skipCache only skips the agent cache; the body is still saved to preferences.
        if (!skipCache) {
            agent.cacheConfig(body);
        }
        // Save result to preferences on main thread
        Runnable mainTask = new Runnable() {
            @Override public void run() {
                Context context = BuyChannelManager.instance().getContext();
                // Mode 0 is Context.MODE_PRIVATE; apply writes the change to disk asynchronously.
                SharedPreferences.Editor editor = context.getSharedPreferences("libSocialPrefsFile", 0).edit();
                editor.putString("WeChatApi", body);
                editor.apply();
            }
        };
        ThreadUtil.handler.post(mainTask);
    }
}
