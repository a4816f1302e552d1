/*
 * Receives ExoPlayer events for the player activity. It logs playback state and play/pause
 * changes, shows a short toast on any playback error and hides the ad container once playback
 * starts.
 */
package app.ui.video.player;

import android.view.View;
import android.widget.Toast;

import app.logging.VLog;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import media.player.screen.PlayerActivity;

public final class PlayerEventListener implements Player.Listener {
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // state is one of the Player STATE_ constants, logged as its raw int.
        VLog.scoped("PlayerActivity").d("播放状态-->"+state);
    }

    @Override
    public void onPlayerError(PlaybackException exoPlaybackException) {
        Intrinsics.checkNotNullParameter(exoPlaybackException, "error");
        // The error details are not shown; every failure gives the same short message.
        Toast.makeText(activity, "播放错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        VLog.scoped("PlayerActivity").d("onIsPlayingChanged-->"+isPlaying);
        /**
         * 播放时隐藏
         */
        if(isPlaying) {
            // Only a switch to playing hides the container; pausing does not make it visible
            // again.
            View ad = PlayerActivity.getBinding(activity).containerLayout;
            Intrinsics.checkNotNullExpressionValue(ad, "mBinding.mrhtqAdLayout");
            ad.setVisibility(View.GONE);
        }
    }
}
