package app.ui.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout that is one ConstraintLayout.
 */
public abstract class SingleConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected SingleConstraintBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
