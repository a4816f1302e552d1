package sdk.social.api.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import app.sdk.base.utils.thread.ThreadUtil;
import app.share.task.SocialAgent;

/**
 * Sends a mini program message to WeChat: the mini program's user name and page, with the web page for old clients.
 */
public final class MiniProgramShare implements Runnable {

    public final SocialAgent agent;
    public final SocialAgent.ShareListener listener;
    public final String url;
    public final String userName;
    public final String path;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumb;

    public MiniProgramShare(SocialAgent agent, SocialAgent.ShareListener listener, String url, String userName,
            String path, String title, String description, int scene, Bitmap thumb) {
        this.agent = agent;
        this.listener = listener;
        this.url = url;
        this.userName = userName;
        this.path = path;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        ThreadUtil.runOnUiThread(() -> {
            agent.shareListener = listener;
            WXMiniProgramObject object = new WXMiniProgramObject();
            object.webpageUrl = url;
            object.userName = userName;
            object.path = path;
            SocialAgent.sendMessage(agent, title, description, scene, thumb, object);
        });
    }
}
