package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

/**
 * Binding of layout_del_city_header_item: the located-city header in delete mode, with the city
 * name, a locating label and the locating icon. No variables, so a rebind only clears the flags.
 */
public class DelCityHeaderItemBinding extends ViewDataBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.locatingIcon, 1);
        VIEWS_WITH_IDS.put(R.id.cityName, 2);
        VIEWS_WITH_IDS.put(R.id.cityNameLocating, 3);
    }

    public final View rootLayout;
    public final ImageView locatingIcon;
    public final TextView cityName;
    public final TextView cityNameLocating;

    public DelCityHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private DelCityHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.locatingIcon = (ImageView) bindings[1];
        this.cityName = (TextView) bindings[2];
        this.cityNameLocating = (TextView) bindings[3];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
