/* Stand-in for the channel SDK's social sign-in and share manager (outside code, not served by any registry): it takes the
   lifecycle calls SdkFacade hands on; its init starts the app's WeChat agent, the one social platform of the app. */
package com.brilavan.social;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.brilavan.social.wechat.WeChatSocialAgent;

import app.channel.BuyChannelManager;

public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application, Context context) {
    }

    public void applicationOnCreate(Application application) {
    }

    public final WeChatSocialAgent weChat = new WeChatSocialAgent();

    public void init() {
        weChat.init(BuyChannelManager.instance().getContext(), () -> { });
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
