package app.ui.video.player;

import android.view.View;
import android.widget.Toast;

import com.common.base.core.log.util.AppLogger;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import media.player.screen.PlayerActivity;

/**
 * Player callbacks for PlayerActivity: logs state, shows a toast on error, hides the ad layout
 * once playback starts.
 */
public final class PlayerEventListener implements Player.EventListener {
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        AppLogger.log("播放状态-->"+state);
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        Intrinsics.checkNotNullParameter(exoPlaybackException, "error");
        Toast.makeText(activity, "播放错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        AppLogger.log("onIsPlayingChanged-->"+isPlaying);
        /**
         * 播放时隐藏
         */
        if(isPlaying) {
            // Hidden only on start; pausing never shows it again.
            View ad = PlayerActivity.getBinding(activity).mrhtqAdLayout;
            Intrinsics.checkNotNullExpressionValue(ad, "mBinding.mrhtqAdLayout");
            ad.setVisibility(View.GONE);
        }
    }
}
