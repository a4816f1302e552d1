/*
 * Declares an abstract binding that exposes an ImageView, a ProgressBar and a TextScaleTextView
 * from its layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ProgressBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextScaleTextView scaleTextView;

    /**
     * Parameters come in a different order from the field declarations; subclasses must match this
     * constructor's order.
     */
    public ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextScaleTextView scaleTextView, ImageView imageView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleTextView = scaleTextView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
