package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @Nullable
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Null when no such view is passed in; code that adjusts insets through it must check for null
     * first.
     */
    @Nullable
    public final com.tz.gg.pipe.view.AutoInsetView insetView;

    public VideoPlayerBinding(Object component, View root, int count
        , android.widget.FrameLayout containerLayout
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , androidx.appcompat.widget.Toolbar toolbar
        , com.tz.gg.pipe.view.AutoInsetView insetView
        ) {
        super(component, root, count);

        this.containerLayout = containerLayout;
        this.playerView = playerView;
        this.toolbar = toolbar;
        this.insetView = insetView;
    }
}
