package com.mc.cpyr.mrhtq.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.router.open.nav.ReportRequest;
import com.vellafen.openlib.ui.container.ContainerActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.databinding3.VideoPlayerBinding;

/**
 * The video page as its route opens it in the container page: the player is bound to the page's
 * PlayerView, loaded with the configured video and prepared to play; the toolbar's back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    @Test
    public void theRoutedPagePreparesThePlayerWithTheVideo() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[64]);
        VideoFragment.videoUrl = Uri.fromFile(video).toString();

        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ReportRequest.KEY_FRAGMENT_PATH, "/weather/video/fragment");
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        VideoFragment fragment = (VideoFragment) page.getSupportFragmentManager()
                .findFragmentById(app.open.R.id.container_layout);
        VideoPlayerBinding binding = (VideoPlayerBinding) fragment.getBinding();
        assertSame(fragment.player, binding.playerView.getPlayer());
        assertEquals(VideoFragment.videoUrl, fragment.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(fragment.player.getPlayWhenReady());
        // Prepared: buffering, or idle again with the error the file with no video gives.
        assertTrue(fragment.player.getPlaybackState() != Player.STATE_IDLE || fragment.player.getPlayerError() != null);

        binding.toolbar.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
    }
}
