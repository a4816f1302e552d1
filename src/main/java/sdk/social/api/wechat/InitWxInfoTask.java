package sdk.social.api.wechat;

import android.text.TextUtils;

import app.share.task.SocialAgent;

/**
 * Waits for the WeChat info (the served or cached app id and key): without an app id from the assets, the agent
 * registers with the served one and reports ready.
 */
public final class InitWxInfoTask implements SocialAgent.InitCallback {

    public final SocialAgent agent;

    public final boolean configFound;

    public final SocialAgent.InitCallback callback;

    public InitWxInfoTask(SocialAgent agent, boolean configFound, SocialAgent.InitCallback callback) {
        this.agent = agent;
        this.configFound = configFound;
        this.callback = callback;
    }

    @Override
    public void onInitDone(boolean success) {
        if (configFound || agent.inited) {
            return;
        }
        if (success && !TextUtils.isEmpty(SocialAgent.appId)) {
            agent.register();
            agent.inited = true;
            callback.onInitDone(true);
        } else {
            callback.onInitDone(false);
        }
    }
}
