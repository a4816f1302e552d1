/*
 * Binds a ConstraintLayout-rooted layout holding a LinearLayout, an ImageView and a TextView, with
 * no layout variables. The public constructor gathers the views through mapBindings, and the
 * private one wires and registers them. After that, the remaining methods only switch dirtyFlags
 * between 1 and 0.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

public class ImageMessageBinding extends ImageMessageBase {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is kept for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view2,1);
        VIEW_IDS.put(R.id.imageView,2);
        VIEW_IDS.put(R.id.msg,3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public ImageMessageBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,4, null, VIEW_IDS));
    }

    private ImageMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,0, (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root so the binding can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variable, @Nullable Object value, int bindingId) {
        return false;
    }

}
