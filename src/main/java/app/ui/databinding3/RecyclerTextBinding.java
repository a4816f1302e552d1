/*
 * Abstract data-binding base that exposes a title AppCompatTextView and a RecyclerView as non-null
 * final fields. Subclasses pass both views in, title first, and ViewDataBinding is constructed
 * before the views are stored.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleView;

    public RecyclerTextBinding(Object bindingComponent, View el, int localFieldCount, AppCompatTextView titleView, RecyclerView recyclerView) {
        super(bindingComponent, el, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
