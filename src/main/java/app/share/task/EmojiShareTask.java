package app.share.task;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

import app.sdk.base.utils.thread.ThreadUtil;

/**
 * Runs on a background thread. It waits briefly, then builds a WeChat emoji message on the main
 * thread and passes it to SocialAgent.sendMessage.
 */
public class EmojiShareTask implements Runnable {

    public final SocialAgent adLoader;
    public final SocialAgent.ShareListener adItem;
    public final String emojiPath;
    public final String posId;
    public final String description;
    public final int scene;
    public final Bitmap thumbnail;

    public EmojiShareTask(SocialAgent socialAgent, SocialAgent.ShareListener adItem, String emojiPath,
                          String posId, String description, int scene, Bitmap bitmap) {
        this.adLoader = socialAgent;
        this.adItem = adItem;
        this.emojiPath = emojiPath;
        this.posId = posId;
        this.description = description;
        this.scene = scene;
        this.thumbnail = bitmap;
    }

    @Override
    public void run() {
        try {
            // Short delay before the share is handed to the main thread
            Thread.sleep(100L);
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Set before the send, because WxApiEventHandler reads agent.shareListener for the
                    // result.
                    adLoader.shareListener = EmojiShareTask.this.adItem;
                    WXEmojiObject eo = new WXEmojiObject();
                    eo.emojiPath = EmojiShareTask.this.emojiPath;
                    SocialAgent.sendMessage(adLoader, posId, description, scene, thumbnail, eo);
                }
            });
        } catch (InterruptedException e) {
            // If the sleep is interrupted, the share is dropped and nothing is posted to the main
            // thread.
            e.printStackTrace();
        }
    }
}
