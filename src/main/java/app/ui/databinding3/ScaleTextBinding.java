/*
 * Abstract holder for a layout with two scaling text views and an image, stored by the constructor
 * in public final fields in the order title, icon, subtitle.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ScaleTextBinding extends ViewDataBinding {

    public final TextScaleTextView titleView;

    public final android.widget.ImageView iconView;

    public final TextScaleTextView subtitleView;

    public ScaleTextBinding(Object bindingComponent, View root, int localFieldCount
        , com.tz.gg.kits.textscale.TextScaleTextView titleView
        , android.widget.ImageView iconView
        , com.tz.gg.kits.textscale.TextScaleTextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

}
