/*
 * Holds one image view for a subclass that finds it and passes it, with the component, root and
 * local field count, to the constructor.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public SingleImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

}
