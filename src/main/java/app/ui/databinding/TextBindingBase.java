/*
 * Declares an abstract binding that exposes a single TextView from its layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends  ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * The TextView comes from the subclass's view mapping.
     */
    public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
