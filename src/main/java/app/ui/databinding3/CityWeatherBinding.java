/*
 * Holds the views of a city weather card and tracks whether a rebind is pending, without binding
 * any data variables. The public constructor scans root once with mapBindings, using sViewsWithIds
 * to place each view in an array. The private constructor passes that array to CardPanelBinding,
 * tags root with this binding and calls invalidateAll. That call sets dirtyFlags and requests a
 * rebind, and executeBindings later only clears the flag.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.ui.R;

public class CityWeatherBinding extends CardPanelBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills, with slot 0 kept for the
     * root; for example, R.id.temperature at 5 arrives as bindings[5] and is cast to
     * TextScaleTextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cityName, 1);
        sViewsWithIds.put(R.id.weatherArea, 2);
        sViewsWithIds.put(R.id.weatherIcon, 3);
        sViewsWithIds.put(R.id.weatherDesc, 4);
        sViewsWithIds.put(R.id.temperature, 5);
    }
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces the initial -1
     * with 1.
     */
    public long dirtyFlags = -1L;

    public CityWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers root slot 0 plus the five mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CityWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );

        // Clears the container's tag, since mapBindings has already read the tags.
        this.container.setTag(null);
        // Lets the data binding library find this binding later from root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no variables bound, there are no views to update.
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
        // Returns false because no observable fields are registered, so no field change triggers a
        // rebind.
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
