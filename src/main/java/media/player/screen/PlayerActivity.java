package media.player.screen;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mc.cpyr.mrhtq.ui.video.VideoFragment;

import app.ui.databinding3.VideoPlayerBinding;
import app.ui.video.player.FullScreenClickListener;
import app.ui.video.player.PlayerEventListener;

/**
 * Hosts the video page (VideoFragment) on its own: its fullscreen button turns the screen
 * (FullScreenClickListener) and the player's events go to PlayerEventListener.
 */
public class PlayerActivity extends AppCompatActivity {
    /** True while the screen is landscape. */
    public boolean isFullScreen;
    public VideoFragment fragment;

    public static VideoPlayerBinding getBinding(PlayerActivity activity) {
        return (VideoPlayerBinding) activity.fragment.getBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        fragment = new VideoFragment();
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getBinding(this).playerView.findViewById(app.ui.R.id.exo_fullscreen_button).setOnClickListener(new FullScreenClickListener(this));
        fragment.player.addListener(new PlayerEventListener(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
