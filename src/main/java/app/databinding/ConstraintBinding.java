/*
 * Abstract binding base that stores the ConstraintLayout passed in by a subclass as rootLayout and
 * passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ConstraintBinding(Object component, View root, int localFieldCount, ConstraintLayout layout) {
        super(component, root, localFieldCount);
        this.rootLayout = layout;
    }
}
