package app.ui.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vellafen.baselib.view.layout.AdContainerFrameLayout;

/**
 * Base binding of an ad item: the ad container inside a LinearLayout root.
 */
public abstract class AdBindingBase extends ViewDataBinding {

    public final AdContainerFrameLayout adContainer;

    public final LinearLayout rootLayout;

    protected AdBindingBase(Object bindingComponent, View root, int localFieldCount, AdContainerFrameLayout adContainer,
            LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
    }
}
