/*
 * A routed fragment that plays one fixed video with ExoPlayer and hides an ad overlay once
 * playback starts. createViewModel fetches or creates an AdConfigStore in the fragment's own
 * ViewModelStore. initPlayer builds the player, attaches it to the bound PlayerView, loads the
 * media item and registers a listener. observeEvents wires the fullscreen and toolbar clicks, and
 * starts a NewsMessageClient for this fragment. onPause and onDestroyView act on the player only
 * when initPlayer has created it.
 */
package com.mc.cpyr.mrhtq.ui.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.logging.VLog;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.base.binding.BaseViewModel;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.weather.app.feature.viewmodel.AdConfigStore;
import com.weather.app.feature.viewmodel.ReportRequest;
import app.ui.R;
import app.ui.databinding3.VideoPlayerBinding;
import com.weather.app.ui.widget.news.NewsMessageClient;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import o00oo0o0.o0oOooO.oOO0OO00.ooooOoO;

@Route(path = "/weather/video/fragment")
public final class VideoFragment extends BaseBindingFragment {
    public SimpleExoPlayer player;

    /** The video played; a setting, so runs and tests can point it at a local file or server. */
    public static String videoUrl = "http://img.ksbbs.com/asset/Mon_1703/05cacb4e02f9d9e.mp4";

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.mrhtq_fragment_video;
    }

    /**
     * Does what ViewModelProvider.get does, by hand. The store key is the default-key prefix plus
     * the class's canonical name, and the instance stored under it is reused when it is an
     * AdConfigStore.
     */
    @Override
    public BaseViewModel createViewModel() {
        ReportRequest factory = new ReportRequest();
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = AdConfigStore.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no stable key could be built for
        // them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Reuse the stored view model if present, otherwise create and store a new one
        ViewModel viewModel = viewModelStore.get(key);
        if (AdConfigStore.class.isInstance(viewModel)) {
            // The factory is cast to Object first so the instanceof checks compile whatever
            // ReportRequest's declared type is.
            if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) (Object) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory.create(AdConfigStore.class);
            // If another object was stored under the same key, it is replaced and cleared.
            viewModelStore.put(key, viewModel);
        }
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …ory()).get(T::class.java)");
        return (AdConfigStore) viewModel;
    }

    /**
     * Only checks that the fragment is non-null, so a null argument throws NullPointerException.
     * The fullscreen click calls it.
     */
    public static final void ensureFragment(VideoFragment videoFragment) {
        Objects.requireNonNull(videoFragment);
    }

    @Override
    public void initView() {
        // Each call builds a new player in the player field, using the fragment's context.
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(requireContext());
        // A builder may only build one player
        this.player = builder.build();
        PlayerView playerView = ((VideoPlayerBinding) getBinding()).playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "mBinding.playerView");
        playerView.setPlayer(this.player);
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        Intrinsics.checkNotNullExpressionValue(mediaItem, "MediaItem.fromUri(\"http:…703/05cacb4e02f9d9e.mp4\")");
        SimpleExoPlayer simpleExoPlayer = this.player;
        Intrinsics.checkNotNull(simpleExoPlayer);
        // The media item is passed to setMediaItem, then the player's prepare is called, then
        // setPlayWhenReady is called with true. onPause later calls setPlayWhenReady with false.
        simpleExoPlayer.setMediaItem(mediaItem);
        SimpleExoPlayer simpleExoPlayer2 = this.player;
        Intrinsics.checkNotNull(simpleExoPlayer2);
        simpleExoPlayer2.prepare();
        SimpleExoPlayer simpleExoPlayer3 = this.player;
        Intrinsics.checkNotNull(simpleExoPlayer3);
        simpleExoPlayer3.setPlayWhenReady(true);
        SimpleExoPlayer simpleExoPlayer4 = this.player;
        Intrinsics.checkNotNull(simpleExoPlayer4);
        // The listener is registered with the player. Its callbacks use getBinding(), so they need
        // the fragment's view binding.
        simpleExoPlayer4.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                VLog.scoped("VideoFragment").d("onIsPlayingChanged-->" + isPlaying);
                if (isPlaying) {
                    // Hide the ad overlay once playback has started
                    View adLayout = ((VideoPlayerBinding) getBinding()).containerLayout;
                    Intrinsics.checkNotNullExpressionValue(adLayout, "mBinding.mrhtqAdLayout");
                    // Nothing in this listener shows the overlay again after playback has started
                    // once.
                    adLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // requireActivity throws if the fragment is no longer attached when the error
                // arrives.
                Toast.makeText(VideoFragment.this.requireActivity(), "播放错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // Logs the raw integer state without mapping it to a name.
                VLog.scoped("VideoFragment").d("播放状态-->" + state);
            }
        });
    }

    /**
     * Type 0 handles the fullscreen button inside the player's controls, and type 1 handles the
     * toolbar's navigation icon.
     */
    @Override
    public void observeEvents() {
        ((ImageView) ((VideoPlayerBinding) getBinding()).playerView.findViewById(R.id.exo_fullscreen_button)).setOnClickListener(new VideoFragment$ClickListener(0, this));
        ((VideoPlayerBinding) getBinding()).toolbar.setNavigationOnClickListener(new VideoFragment$ClickListener(1, this));
        // The client gets the context, the "news_msg" key, a new ooooOoO payload and this
        // fragment. This method does not keep a reference to it.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ooooOoO payload = new ooooOoO();
        new NewsMessageClient(requireContext, "news_msg", payload, this);
    }

    /**
     * The null check covers the case where initPlayer never ran.
     */
    @Override
    public void onPause() {
        super.onPause();
        SimpleExoPlayer simpleExoPlayer = this.player;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SimpleExoPlayer simpleExoPlayer = this.player;
        if (simpleExoPlayer != null) {
            // Calls release on the player but leaves the field set, so onPause after this would
            // still reach the same player.
            simpleExoPlayer.release();
        }
    }
}
