package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two view references. The subclass passes the root layout first and the image second.
 */
public abstract class ConstraintImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;

    /**
     * count is passed to ViewDataBinding unchanged.
     */
    public ConstraintImageBinding(Object component, View root, int count
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconImage
        ) {
        super(component, root, count);

        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }
}
