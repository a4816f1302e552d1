/*
 * Binds a detail item layout holding an image and a name text under a ConstraintLayout root. Two
 * view ids are mapped to fixed slots, and the root, at slot 0, is kept in this class. The
 * superclass receives the image and the name text. The binding has no bound expressions, so
 * executeBindings only clears the dirty bits set by invalidateAll.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.R;

public class ItemDetailBindingImpl extends DetailBindingBase {
    /**
     * Places the image id in slot 1 and the name text id in slot 2; slot 0 is the root view, found
     * by its binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.detail_iv, 1);
        VIEWS_WITH_IDS.put(R.id.name_tv, 2);
    }
    /**
     * Pending-change bits; -1 until the constructor's invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots cover indices 0 to 2 used below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        // The root layout is held here rather than passed to the superclass, whose constructor
        // takes only the image and the text view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags ends the pass, since no view values are bound.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
