/*
 * Abstract holder on ViewDataBinding for a layout with a RecyclerView, a FrameLayout, a scaling
 * text view and a ConstraintLayout root, each stored by the constructor in a public final field.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ListContainerBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public final TextScaleTextView textScaleView;
    public final FrameLayout frameContainer;

    public final RecyclerView recyclerView;

    /**
     * The argument order (list, frame, text, root) differs from the field declaration order;
     * subclasses must pass views in this order.
     */
    public ListContainerBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , FrameLayout frameContainer
        , TextScaleTextView textScaleView
        , androidx.constraintlayout.widget.ConstraintLayout constraintRoot
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
        this.textScaleView = textScaleView;
        this.constraintRoot = constraintRoot;
    }

}
