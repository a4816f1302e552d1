/*
 * Abstract data-binding base that holds the views of a home screen layout as non-null final
 * fields: an award view, a tips view, an image, two label layouts, a content frame and five text
 * views inside a ConstraintLayout root. A subclass constructor hands every view in at once, after
 * ViewDataBinding's own setup.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.mrhtq.ui.home.view.WeatherAwardView;
import com.mc.cpyr.mrhtq.ui.home.view.WeatherTipsView;
import com.mc.cpyr.weather.model.widget.LabelLayout;

public abstract class WeatherHomeBinding extends ViewDataBinding {
    @NonNull
    public final WeatherAwardView awardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LabelLayout labelLeft;
    @NonNull
    public final LabelLayout labelRight;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final WeatherTipsView tipsView;

    /**
     * Parameters are matched only by position, and five of them are TextViews, so a subclass that
     * swaps titleText with subtitleText or descText still compiles but wires the wrong view. The
     * order here also differs from the field order above.
     */
    public WeatherHomeBinding(Object bindingComponent, View el, int localFieldCount, WeatherAwardView awardView, ImageView imageView, ConstraintLayout rootLayout, TextView titleText, LabelLayout labelLeft, LabelLayout labelRight, TextView subtitleText, TextView descText, FrameLayout contentFrame, TextView priceText, WeatherTipsView tipsView, TextView footerText) {
        super(bindingComponent, el, localFieldCount);
        this.awardView = awardView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.labelLeft = labelLeft;
        this.labelRight = labelRight;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.contentFrame = contentFrame;
        this.priceText = priceText;
        this.tipsView = tipsView;
        this.footerText = footerText;
    }
}
