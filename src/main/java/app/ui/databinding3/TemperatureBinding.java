/*
 * Binds a temperature label screen: a label layout, an icon and text views, all inherited from
 * WeatherLabelBinding, plus a root ConstraintLayout kept here. Every bound view gets null on a
 * rebind, labelLayout and iconView through ViewClickBinder and the text views through
 * TextViewBindingAdapter. invalidateAll sets dirty bit 0x4 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and uses the masks 0x5 and 0x6 to choose views.
 */
package app.ui.databinding3;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.R;
import androidx.databinding.DataBindingComponent;
import app.common.binding.adapters.ViewClickBinder;

public class TemperatureBinding extends WeatherLabelBinding{
    // ids of views that have no bindings, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 7, the divider, is matched by id; it is passed on but never tagged or bound.
        sViewsWithIds.put(R.id.temperature_divider, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public TemperatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the eight slots, seven go to the superclass and slot 0, the root layout, stays in
        // this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TemperatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.mc.cpyr.weather.model.widget.LabelLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        dirtyFlags = -1;
        this.labelLayout.setTag(null);
        this.firstText.setTag(null);
        this.iconView.setTag(null);
        // The root layout is stored after super returns, since a field of this class cannot be set
        // before the super call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.fourthText.setTag(null);
        this.thirdText.setTag(null);
        this.fifthText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // Bit 0x1 alone reaches only firstText: 0x1 & 0x5 = 0x1 and 0x1 & 0x6 = 0. Bit 0x2 alone
        // reaches only the other five views. The 0x4 set by invalidateAll passes both masks.
        long titleFlags = dirtyFlags & 0x5L;

        if ((dirtyFlags & 0x6L) != 0) {
            ViewClickBinder.bindLabelLayout(this.labelLayout, null);
            ViewClickBinder.bindImage(this.iconView, null);
            TextViewBindingAdapter.setText(this.fourthText, null);
            TextViewBindingAdapter.setText(this.thirdText, null);
            TextViewBindingAdapter.setText(this.fifthText, null);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.firstText, null);
        }
    }
}
