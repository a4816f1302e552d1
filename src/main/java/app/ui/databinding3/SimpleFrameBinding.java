package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root frame layout, with no variables or other views.
 */
public abstract class SimpleFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public SimpleFrameBinding(Object component, View root, int count
        , android.widget.FrameLayout rootLayout
        ) {
        super(component, root, count);

        this.rootLayout = rootLayout;
    }
}
