package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.R;

public class WeatherRedpacketBinding extends AwardBtnBinding {

    /**
     * Maps each ID to an array slot; R.id.btn_tv at 4 becomes bindings[4], the TextView passed
     * first to AwardBtnBinding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.moneyBtn, 1);
        sViewsWithIds.put(R.id.weather_yes, 2);
        sViewsWithIds.put(R.id.weather_no, 3);
        sViewsWithIds.put(R.id.btn_tv, 4);
    }

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces the initial -1
     * with 1.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public WeatherRedpacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WeatherRedpacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root, which mapBindings fills without an entry in sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout after mapping.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since nothing is bound to update.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
