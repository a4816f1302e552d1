/*
 * Abstract holder for a media control layout: the constructor stores seven views, among them play
 * and rewind buttons and ExoPlayer's DefaultTimeBar, in public final fields for a subclass and its
 * callers.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;

    public final android.widget.TextView titleText;
    public final android.widget.ImageButton playButton;

    public final android.widget.TextView positionText;
    public final android.widget.ImageButton rewindButton;
    public final android.widget.ImageView thumbnailView;
    public final com.google.android.exoplayer2.ui.DefaultTimeBar timeBar;

    /**
     * Parameters arrive as title, thumbnail, play, rewind, position, time bar, then root layout,
     * which is not the field declaration order; a subclass must follow this order.
     */
    public PlayerControlBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView thumbnailView
        , android.widget.ImageButton playButton
        , android.widget.ImageButton rewindButton
        , android.widget.TextView positionText
        , com.google.android.exoplayer2.ui.DefaultTimeBar timeBar
        , androidx.constraintlayout.widget.ConstraintLayout controlsLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.thumbnailView = thumbnailView;
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.positionText = positionText;
        this.timeBar = timeBar;
        this.controlsLayout = controlsLayout;
    }

}
