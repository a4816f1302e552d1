/*
 * Binds a LinearLayout-rooted screen made of a title TextView, a FrameLayout and a RecyclerView,
 * with no layout variables or observed fields. The public constructor gathers the views with
 * mapBindings. The private one casts each slot to its type, passes the views to the parent, tags
 * the root and marks everything dirty.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.R;

public class RecyclerBindingImpl extends RecyclerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.mrhtq_textview,1);
        VIEW_IDS.put(R.id.mrhtq_titleLayout,2);
        VIEW_IDS.put(R.id.menuRecv,3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 4 covers slot 0 for the root and slots 1 to 3 from VIEW_IDS; a view missing from
        // the layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,4, null, VIEW_IDS));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The RecyclerView from slot 3 goes first, ahead of the TextView from slot 1, to match the
        // parent's parameter order.
        super(bindingComponent, view,0, (RecyclerView) bindings[3], (TextView) bindings[1], (FrameLayout) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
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
