package app.share.task;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import app.sdk.util.helper.PrefsStore;

/**
 * Runs on a background thread. It waits briefly, then builds a WeChat video message from videoUrl
 * on the main thread and passes it to SocialAgent.share.
 */
public class VideoShareTask implements Runnable {

    public final SocialAgent adLoader;
    public final SocialAgent.ShareItem adItem;
    public final String videoUrl;
    public final String posId;
    public final String description;
    public final int scene;
    public final Bitmap thumbnail;

    public VideoShareTask(SocialAgent adLoader, SocialAgent.ShareItem adItem,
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
            PrefsStore.DeleteClickListener.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Set before share is called, so pendingItem already holds this item while the
                    // share runs.
                    adLoader.pendingItem = VideoShareTask.this.adItem;
                    WXVideoObject videoObject = new WXVideoObject();
                    videoObject.videoUrl = VideoShareTask.this.videoUrl;
                    SocialAgent.share(adLoader, posId, description, scene, thumbnail, videoObject);
                }
            });
        } catch (InterruptedException e) {
            // If the sleep is interrupted, the share is dropped and nothing is posted to the main
            // thread.
            e.printStackTrace();
        }
    }
}
