/*
 * Runnable that waits 100 ms on its own thread, then on the UI thread installs its listener on the
 * agent and sends through SocialAgent.sendMessage, using the bitmap both as the image payload and
 * as the thumbnail.
 */
package app.share.task;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import app.sdk.base.utils.thread.ThreadUtil;

// Sends an image message to WeChat after a short delay.
public class DelayedImageShare implements Runnable {
    public final SocialAgent                    agent;
    public final SocialAgent.ShareListener      listener;
    public final Bitmap                         bitmap;
    public final String                         title;
    public final String                         description;
    public final int                            scene;

    public DelayedImageShare(SocialAgent agent, SocialAgent.ShareListener listener,
                             Bitmap bitmap, String title, String description, int scene) {
        this.agent       = agent;
        this.listener    = listener;
        this.bitmap      = bitmap;
        this.title       = title;
        this.description = description;
        this.scene       = scene;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100L);
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override public void run() {
                    // The listener must be set before sending, because WxApiEventHandler reads
                    // agent.shareListener when WeChat returns the share result; the latest share
                    // task to run replaces any earlier listener.
                    agent.shareListener = listener;
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    SocialAgent.sendMessage(agent, title, description, scene, bitmap, imgObj);
                }
            });
        } catch (InterruptedException e) {
            // If interrupted during the sleep, nothing is sent and the listener is never called.
            e.printStackTrace();
        }
    }
}
