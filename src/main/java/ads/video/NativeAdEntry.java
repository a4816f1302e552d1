/*
 * Holds the mutable state of one interstitial video ad: context, placement, ad data, views,
 * player, countdown, and a receiver that pauses and resumes playback on screen events.
 * PlaqueVideoLoader and PlaqueCountDownHandler read and clear these public fields directly, so
 * they share one entry. voiceOpen and logEnabled are static and shared by all entries. logTag is
 * per entry and is set to null when the ad closes.
 */
package ads.video;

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

import evtevel.reward.view.RewardVideoView;

public class NativeAdEntry {

    public Context context;
    //位置ID
    public String placementId;
    //广告数据源
    public NativeData nativeData;
    //最底层背景
    public FrameLayout overlayLayout;
    //视频容器
    public FrameLayout videoContainer;
    //视频准备就绪
    public boolean videoReady;
    //视频事件回调
    public RewardVideoView.AdEventListener adEventListener;
    //主图
    public ImageView coverImage;
    //标题
    public TextView titleView;
    //描述
    public TextView descText;
    //按钮文字
    public TextView actionText;
    //结束画面
    public ImageView endCover;
    //静音按钮
    public ImageView volumeIcon;
    //关闭按钮
    public ImageView replayButton;
    //视频播放类
    public IJKVideoView videoPlayer;
    //倒计时
    public EvtevelCountDownView countDownView;
    //锁屏事件监听器
    public ScreenReceiver screenReceiver;

    /** Static: the mute choice is shared by every entry. */
    public static boolean voiceOpen = true;
    //显示LOG
    public static boolean logEnabled = true;
    //日志tag
    public String logTag = "InterstitialVideo";
    /**
     * The receiver compares each broadcast's action with this string, so a broadcast carrying
     * "action_restart" resumes playback just as an unlock does.
     */
    public String restartAction = "action_restart";

    public NativeAdEntry(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * Leaves context and placementId null; they must be set before the entry is used.
     */
    public NativeAdEntry() {

    }

    /**
     * 广告事件监听器
     */
    public interface VideoEventListener {
    }

    public interface LoadCallback {
    }

    /**
     * 播放过程中锁屏、解锁的监听
     */
    public class ScreenReceiver extends BroadcastReceiver {

        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The last received action is kept in this field and is overwritten by each broadcast.
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                // Screen-on alone does nothing: playback resumes only on ACTION_USER_PRESENT or
                // the restart action, so a video stays paused on the lock screen.
                Log.e(logTag, "--开屏--");

            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                Log.e(logTag, "--锁屏--");
                //暂停并停止倒计时
                if (videoPlayer != null && !videoPlayer.isPause()) {
                    // Only a playing video is paused, and its countdown is stopped with it so the
                    // timer never runs while the video is still.
                    videoPlayer.pause();
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                }

            } else if (Intent.ACTION_USER_PRESENT.equals(action) || restartAction.equals(action)) { // 解锁
                Log.e(logTag, "--解锁--");
                //解屏幕，恢复播放
                if (videoPlayer != null && videoPlayer.isPause()) {
                    // Only a paused video is resumed, and the countdown restarts from the player's
                    // current progress so both stay in step; once the entry is closed, videoPlayer
                    // is null and these events are ignored.
                    videoPlayer.start();
                    if (countDownView != null)
                        countDownView.start(videoPlayer.getCurrentProgress());
                }
            }
        }

    }
}
