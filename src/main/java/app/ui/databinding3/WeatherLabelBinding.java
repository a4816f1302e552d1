/*
 * Abstract data-binding base for a label layout holding an icon ImageView and five TextViews, each
 * stored as a non-null final field once ViewDataBinding is constructed.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.weather.model.widget.LabelLayout;

public abstract class WeatherLabelBinding extends ViewDataBinding {
    @NonNull
    public final LabelLayout labelLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;

    /**
     * Four of the five TextView parameters sit next to each other, so subclasses must keep this
     * exact order; swapping two of them compiles without error but binds the wrong text view.
     */
    public WeatherLabelBinding(Object bindingComponent, View el, int localFieldCount, LabelLayout labelLayout, TextView firstText, ImageView iconView, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, el, localFieldCount);
        this.labelLayout = labelLayout;
        this.firstText = firstText;
        this.iconView = iconView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
