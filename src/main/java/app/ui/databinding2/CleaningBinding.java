/*
 * Binding with no expressions for the cleaning-in-progress layout; it exposes five views through
 * CleaningHost. mapBindings fills slot 0 from the root's binding tag and slots 1 to 4 from
 * viewIdMap. The constructor registers this binding on the root and calls invalidateAll. The
 * binding pass then only resets the dirty flag, so hasPendingBindings is true just between an
 * invalidation and the next pass.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.open.R;

public class CleaningBinding extends CleaningHost {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public CleaningBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Passes viewIdMap so the title, description, animation and close views land in slots 1 to
        // 4, matching the casts in the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private CleaningBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (ImageView) objs[4], (TextView) objs[2], (LottieAnimationView) objs[3], (TextView) objs[1], (ConstraintLayout) objs[0]);
        this.cleaningTitleTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag value 1 is the only dirty state this binding uses.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can report a change.
        return false;
    }

    static {
        // view id -> slot in the mapped bindings array
        viewIdMap = ((SparseIntArray) new SparseIntArray());
        viewIdMap.put(R.id.cleaning_title_tv, 1);
        viewIdMap.put(R.id.cleaning_desc_tv, 2);
        viewIdMap.put(R.id.cleaning_lottie, 3);
        viewIdMap.put(R.id.cleaning_close_iv, 4);

    }


}
