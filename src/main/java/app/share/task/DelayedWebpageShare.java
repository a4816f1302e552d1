/*
 * Runnable with the same delayed UI-thread flow as the other share tasks, sending a
 * WXWebpageObject built from url, with title, description and thumb as the message fields.
 */
package app.share.task;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.sdk.base.utils.thread.ThreadUtil;

// Sends a webpage message to WeChat after a short delay.
public class DelayedWebpageShare implements Runnable {
    public final SocialAgent   agent;
    public final SocialAgent.ShareListener   listener;
    public final String          url;
    public final String          title;
    public final String          description;
    public final Bitmap          thumb;
    public final int             scene;

    /**
     * Note the argument order: scene comes before thumb here, unlike the image share, where the
     * bitmap precedes the title.
     */
    public DelayedWebpageShare(SocialAgent agent, SocialAgent.ShareListener listener,
                               String url, String title, String description,
                               int scene, Bitmap thumb) {
        this.agent       = agent;
        this.listener    = listener;
        this.url         = url;
        this.title       = title;
        this.description = description;
        this.scene       = scene;
        this.thumb       = thumb;
    }

    @Override
    public void run() {
        try {
            // The sleep runs on whatever thread executes this Runnable; only the send itself moves
            // to the UI thread.
            Thread.sleep(100L);
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override public void run() {
                    // Set before sending so WxApiEventHandler can deliver the share result to this
                    // listener.
                    agent.shareListener = listener;
                    WXWebpageObject webObj = new WXWebpageObject(url);
                    SocialAgent.sendMessage(agent, title, description, scene, thumb, webObj);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
