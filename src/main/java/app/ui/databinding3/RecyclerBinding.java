package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    /**
     * May be null, so callers must check it before use; the other two are non-null.
     */
    @Nullable
    public final android.widget.FrameLayout containerLayout;

    public RecyclerBinding(Object component, View root, int count
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyText
        , android.widget.FrameLayout containerLayout
        ) {
        super(component, root, count);

        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.containerLayout = containerLayout;
    }
}
