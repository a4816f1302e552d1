/*
 * Abstract holder on ViewDataBinding whose only view, an ATextSwitcher, is stored by the
 * constructor in a public final field.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.mrhtq.ui.redpack.main.view.ATextSwitcher;

public abstract class TextSwitcherBinding extends ViewDataBinding {

    public final ATextSwitcher textSwitcher;

    public TextSwitcherBinding(Object bindingComponent, View root, int localFieldCount
        , ATextSwitcher textSwitcher
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textSwitcher = textSwitcher;
    }

}
