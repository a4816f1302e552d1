package app.share.task;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import app.sdk.base.utils.thread.ThreadUtil;

/**
 * Runs on a background thread. It waits briefly, then builds a WeChat video message from videoUrl
 * on the main thread and passes it to SocialAgent.sendMessage.
 */
public class VideoShareTask implements Runnable {

    public final SocialAgent adLoader;
    public final SocialAgent.ShareListener adItem;
    public final String videoUrl;
    public final String posId;
    public final String description;
    public final int scene;
    public final Bitmap thumbnail;

    public VideoShareTask(SocialAgent adLoader, SocialAgent.ShareListener adItem,
                          String videoUrl, String posId, String description, int scene, Bitmap bitmap) {
        this.adLoader = adLoader;
        this.adItem = adItem;
        this.videoUrl = videoUrl;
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
                    adLoader.shareListener = VideoShareTask.this.adItem;
                    WXVideoObject videoObject = new WXVideoObject();
                    videoObject.videoUrl = VideoShareTask.this.videoUrl;
                    SocialAgent.sendMessage(adLoader, posId, description, scene, thumbnail, videoObject);
                }
            });
        } catch (InterruptedException e) {
            // If the sleep is interrupted, the share is dropped and nothing is posted to the main
            // thread.
            e.printStackTrace();
        }
    }
}
