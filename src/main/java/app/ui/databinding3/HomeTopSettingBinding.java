/*
 * Binds a home top bar whose only bound value is the location text, which every rebind sets to the
 * unknown city string. invalidateAll marks bit 0x2 dirty and requests a rebind. executeBindings
 * later reads and clears the flags under the object's lock and writes the text. dirtyFlags is
 * shared by those calls, and hasPendingBindings reports whether it is nonzero. Views are found
 * once by mapBindings and passed to NativeAdCache by array index.
 */
package app.ui.databinding3;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.R;
import androidx.databinding.DataBindingComponent;

public class HomeTopSettingBinding extends NativeAdCache{
    // ids of views that have no bindings, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 come from view ids; slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_top_setting_iv, 2);
        sViewsWithIds.put(R.id.home_top_red_iv, 3);
        sViewsWithIds.put(R.id.ll_location, 4);
        sViewsWithIds.put(R.id.location_iv, 5);
    }

    public long dirtyFlags;

    public HomeTopSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from root, one slot per view the superclass takes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HomeTopSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (Toolbar) bindings[0]
                );
        // The -1 is overwritten at once by invalidateAll below, which leaves only 0x2.
        dirtyFlags = -1;
        this.locationText.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int locationCityUnknown = 0;
        // After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the city is treated as
        // unknown.
        long cityFlags = dirtyFlags & 0x3L;
        if (cityFlags != 0) {
            locationCityUnknown = 1;
            if (cityFlags != 0) {
                dirtyFlags |= 0x8L;
            }
        }
        java.lang.String locationCityText = null;
        long textFlags = dirtyFlags & 0x3L;
        // the city text falls back to the unknown city string
        if (textFlags != 0 && locationCityUnknown != 0) {
            locationCityText = locationText.getResources().getString(R.string.unknown_city);
        }
        // When no bit of 0x3 is set, the text view is left unchanged.
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.locationText, locationCityText);
        }
    }
}
