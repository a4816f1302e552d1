/*
 * Flips the player activity between portrait and landscape when the full-screen control is
 * clicked, choosing the orientation from the activity's isFullScreen flag.
 */
package app.ui.video.player;

import android.content.pm.ActivityInfo;
import android.view.View;

import app.logging.VLog;

import media.player.screen.PlayerActivity;

public final
class FullScreenClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        VLog.scoped("PlayerActivity").d("全屏");
        // A full-screen activity is asked for portrait, otherwise landscape; isFullScreen itself
        // is not changed here.
        activity.setRequestedOrientation(activity.isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public final PlayerActivity activity;

    public FullScreenClickListener(PlayerActivity activity){
        this.activity = activity;
    }
}
