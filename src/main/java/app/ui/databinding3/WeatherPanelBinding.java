/*
 * Holds fourteen views of a weather panel: an icon, a container, six ConstraintLayout items, three
 * text views and three arrow images. A subclass finds the views and passes them to the
 * constructor. The constructor stores each in a final field after ViewDataBinding is set up, so
 * the set of views is fixed for the binding's life.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WeatherPanelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout itemOne;
    @NonNull
    public final ConstraintLayout itemTwo;
    @NonNull
    public final ConstraintLayout itemThree;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout itemFour;
    @NonNull
    public final ConstraintLayout itemFive;
    @NonNull
    public final ImageView arrowOne;
    @NonNull
    public final ImageView arrowTwo;
    @NonNull
    public final ImageView arrowThree;
    @NonNull
    public final ConstraintLayout itemSix;

    /**
     * Parameters run icon, container, items one to three, the three texts, items four and five,
     * the three arrows, then item six. A subclass must pass views in exactly this order, since
     * each lands in the field named like its parameter.
     */
    public WeatherPanelBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , LinearLayout container
            , ConstraintLayout itemOne
            , ConstraintLayout itemTwo
            , ConstraintLayout itemThree
            , TextView titleText
            , TextView subtitleText
            , TextView footerText
            , ConstraintLayout itemFour
            , ConstraintLayout itemFive
            , ImageView arrowOne
            , ImageView arrowTwo
            , ImageView arrowThree
            , ConstraintLayout itemSix
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.arrowOne = arrowOne;
        this.arrowTwo = arrowTwo;
        this.arrowThree = arrowThree;
        this.itemSix = itemSix;
    }

}
