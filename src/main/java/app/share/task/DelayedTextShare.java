/*
 * Runnable with the same delayed UI-thread flow as the image share, but sending a WXTextObject
 * with no thumbnail.
 */
package app.share.task;

import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import app.sdk.base.utils.thread.ThreadUtil;

// Sends a text message to WeChat after a short delay.
public class DelayedTextShare implements Runnable {
    public final SocialAgent   agent;
    public final SocialAgent.ShareListener   listener;
    public final String          fallbackText;
    public final String          text;
    public final int             scene;

    public DelayedTextShare(SocialAgent agent, SocialAgent.ShareListener listener,
                            String fallbackText, String text, int scene) {
        this.agent        = agent;
        this.listener     = listener;
        this.fallbackText = fallbackText;
        this.text         = text;
        this.scene        = scene;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100L);
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override public void run() {
                    agent.shareListener = listener;
                    // fallbackText wins when non-empty: with fallbackText "" and text "hi", the
                    // body is "hi". fallbackText must not be null, or length() throws.
                    String content = (fallbackText.length() > 0) ? fallbackText : text;
                    WXTextObject textObj = new WXTextObject(content);
                    // text goes in as the title and fallbackText as the description, whichever of
                    // them filled the body.
                    SocialAgent.sendMessage(agent, text, fallbackText, scene, null, textObj);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
