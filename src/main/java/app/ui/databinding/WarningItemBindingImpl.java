/*
 * Binds a warning item whose root is a CardView holding a name text, a nested RecyclerView and a
 * button, with no binding expressions. The constructor maps these four views once, passes the
 * three children to ButtonListBindingBase, keeps the card, registers on the root and marks itself
 * dirty. After construction only dirtyFlags changes: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it, each under the binding's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class WarningItemBindingImpl extends ButtonListBindingBase {

    /**
     * Name text, nested recycler and button go to slots 1, 2 and 3. Slot 0 is the card root, so
     * mapBindings is told to use four slots.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.core.ui.R.id.item_name_tv, 1);
        viewIdMap.put(app.core.ui.R.id.item_warning_recycler, 2);
        viewIdMap.put(app.core.ui.R.id.item_btn, 3);
    }

    public final CardView cardView;
    public long dirtyFlags = -1L;
    public WarningItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private WarningItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit ButtonListBindingBase's parameter order: button, name text,
        // then recycler.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the binding starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // No expressions exist, so executing only clears the flags.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
