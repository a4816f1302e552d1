package app.share.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// Hands the launching intent to the WeChat SDK, or to a registered callback if one is set.
public class WeChatLauncher {

    public interface LaunchCallback {
        void onIntent(Intent intent);
        void onLaunch(Context ctx);
    }

    /**
     * This is static, so one callback serves every launcher. Null selects the WeChat SDK path.
     */
    public static LaunchCallback listener;

    public IWXAPI api;

    /**
     * Without a callback, ctx must be an Activity, and WxApiEventHandler receives the SDK
     * responses.
     */
    public void launch(Context ctx) {
        if (listener == null) {
            api = WXAPIFactory.createWXAPI(ctx, SocialAgent.appId);
            api.handleIntent(((Activity) ctx).getIntent(), new WxApiEventHandler());
        } else {
            listener.onLaunch(ctx);
        }
    }
}
