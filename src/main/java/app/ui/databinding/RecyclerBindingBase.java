/*
 * Declares an abstract binding that exposes one RecyclerView from its layout.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is supplied by the subclass after view mapping.
     */
    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
