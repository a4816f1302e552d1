/*
 * Holds a card of TextScaleTextView texts (title, subtitle, value and unit) plus an icon and a
 * container. A subclass finds the views and passes them to the constructor, which keeps each in a
 * final field.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class TextScaleBinding extends ViewDataBinding {

    @NonNull
    public final TextScaleTextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextScaleTextView valueText;
    @NonNull
    public final TextScaleTextView titleText;
    @NonNull
    public final TextScaleTextView unitText;

    public TextScaleBinding(Object bindingComponent, View root, int localFieldCount
            , TextScaleTextView titleText
            , ImageView iconView
            , LinearLayout container
            , TextScaleTextView subtitleText
            , TextScaleTextView valueText
            , TextScaleTextView unitText
    ) {
        // The superclass is set up before the views are stored. Callers pass views in parameter
        // order, title first, not in field order.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.container = container;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
