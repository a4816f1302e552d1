/*
 * Keeps five views of a text card, a container and title, subtitle, value and unit text views,
 * which a subclass locates and passes in; each sits in a final field set once by the constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitText;

    public CardTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , LinearLayout container
            , TextView subtitleText
            , TextView valueText
            , TextView unitText
    ) {
        // Views must come in parameter order, title first, which is not field order; @NonNull is
        // not checked here.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
