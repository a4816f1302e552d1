package com.brilavan.social.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.sdk.channel.net.http.client.NetClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.channel.ClickMonitor;
import app.channel.SdkFacade;
import app.share.task.SocialAgent;
import localserver.LocalServer;

/**
 * WeChat's start with the channel SDK: the social manager starts the WeChat agent, which takes the WeChat app id
 * that the config server gives for the app's package and keeps the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatSocialAgentTest {

    @Test
    public void theSdkInitStartsWeChatWithTheServedAppIdAndCachesIt() throws Exception {
        NetClient.baseUrl = LocalServer.start() + "/";
        Context app = RuntimeEnvironment.getApplication();

        SdkFacade.init(app, new ClickMonitor.Builder().build());

        SharedPreferences prefs = app.getSharedPreferences("libSocialPrefsFile", 0);
        for (int i = 0; i < 500 && prefs.getString("WeChatApi", "").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(prefs.getString("WeChatApi", "").contains("wxlocal00000000001"));
        assertEquals("wxlocal00000000001", SocialAgent.appId);
        assertTrue(new WeChatSocialAgent().isInited());
    }
}
