package app.ad.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Binding of layout ad__tmpl_two_btn_image. No code reads a view of it, so it binds only the root.
 */
public class AdTmplTwoBtnImageBinding extends ViewDataBinding {

    private long dirtyFlags = -1L;

    public AdTmplTwoBtnImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ((View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static AdTmplTwoBtnImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AdTmplTwoBtnImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad__tmpl_two_btn_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
