/*
 * Abstract data-binding base for a ConstraintLayout holding a TextScaleTextView and a Button, all
 * kept as non-null final fields. Subclasses must pass the views in the constructor's parameter
 * order: text view, then button, then root.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class TextScaleButtonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button textScaleButton;
    @NonNull
    public final TextScaleTextView textScaleView;

    public TextScaleButtonBinding(Object bindingComponent, View el, int localFieldCount, TextScaleTextView textScaleView, Button textScaleButton, ConstraintLayout rootLayout) {
        super(bindingComponent, el, localFieldCount);
        this.textScaleView = textScaleView;
        this.textScaleButton = textScaleButton;
        this.rootLayout = rootLayout;
    }
}
