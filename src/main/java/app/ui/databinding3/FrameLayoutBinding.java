/*
 * Abstract data-binding base that holds one non-null FrameLayout, handed in by a subclass
 * constructor once ViewDataBinding's own setup has run.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object bindingComponent, View el, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, el, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
