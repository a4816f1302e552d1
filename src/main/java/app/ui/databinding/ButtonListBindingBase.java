/*
 * Declares an abstract binding that exposes a button, a RecyclerView and a text view from its
 * layout to a concrete subclass and to callers.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBindingBase extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its tracking of
     * observable fields with it.
     */
    public ButtonListBindingBase(Object bindingComponent, View _root, int _localFieldCount
        , Button button, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
