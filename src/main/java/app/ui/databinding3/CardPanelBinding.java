/*
 * Abstract holder, built on ViewDataBinding, for the six views of a card layout: a subclass passes
 * each view to the constructor, which stores it in a public final field for direct access.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class CardPanelBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout cardRoot;

    public final TextScaleTextView bodyText;

    public final TextScaleTextView titleView;

    public final android.widget.LinearLayout container;

    public final android.widget.ImageView imageView;

    public final TextScaleTextView subtitleView;

    /**
     * Parameters come in a different order from the field declarations (title, container,
     * subtitle, root, body, image), so a subclass must pass views in this order, not the field
     * order.
     */
    public CardPanelBinding(Object bindingComponent, View root, int localFieldCount
        , com.tz.gg.kits.textscale.TextScaleTextView titleView
        , android.widget.LinearLayout container
        , com.tz.gg.kits.textscale.TextScaleTextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout cardRoot
        , com.tz.gg.kits.textscale.TextScaleTextView bodyText
        , android.widget.ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.cardRoot = cardRoot;
        this.bodyText = bodyText;
        this.imageView = imageView;
    }

}
