/*
 * Abstract data-binding base that only passes the component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
