/*
 * Holds the shared state of one reward video ad: context, placement, loaded native data, its
 * views, the player and the countdown. All of these are public fields that the listener classes in
 * this package read, write and finally null on close. The inner ScreenReceiver pauses the player
 * and countdown when the screen turns off. It resumes both from the current progress on unlock or
 * on the restart action.
 */
package evtevel.reward.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvirix.appunion.sdk.newapi.IJKVideoView;
import com.fenvirix.appunion.sdk.newapi.NativeData;
import com.fenvirix.appunion.sdk.newapi.EvtevelCountDownView;

/**
 * 激励广告视图
 */
public class RewardVideoView {
    public Context context;
    public String placementId;
    public NativeData nativeData;
    public FrameLayout overlayLayout;
    public AdEventListener adEventListener;
    public ScreenReceiver screenReceiver;
    public FrameLayout videoContainer;
    public ImageView coverImage;
    public TextView titleText;
    public TextView descText;
    public TextView actionText;
    public ImageView logoView;
    public ImageView volumeIcon;
    public EvtevelCountDownView countDownView;
    public ImageView endCover;
    public IJKVideoView videoPlayer;
    public String logTag = "RewardVideo";
    public String restartAction = "action_restart";
    /**
     * Static, so the sound choice is shared by all instances and kept between ads in one process.
     */
    public static boolean voiceOpen = true;
    public boolean videoCompleted;

    public RewardVideoView() {
    }


    public RewardVideoView(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /***
     * 广告加载回调
     */
    public interface AdLoadCallback {
    }

    /**
     * 广告事件回调
     */
    public interface AdEventListener {
    }

    /**
     * 屏幕监听广播
     */
    public class ScreenReceiver extends BroadcastReceiver {
        /**
         * Keeps the action of the most recent broadcast received.
         */
        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {//开屏
                Log.e(logTag, "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {//锁屏
                Log.e(logTag, "--锁屏--");
                // Only a playing player is paused, and the countdown stops with it so it does not
                // keep running while the video is halted.
                if (videoPlayer != null && !videoPlayer.isPause()) {
                    videoPlayer.pause();
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                }

            } else if (Intent.ACTION_USER_PRESENT.equals(action) || restartAction.equals(action)) {//解锁
                Log.e(logTag, "--解锁--");
                // Resume applies only to a paused player; the countdown restarts from
                // getCurrentProgress so it matches where the video stopped.
                if (videoPlayer != null && videoPlayer.isPause()) {
                    videoPlayer.start();
                    if (countDownView != null) {
                        countDownView.start(videoPlayer.getCurrentProgress());
                    }
                }
            }
        }
    }

}
