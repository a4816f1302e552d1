package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.weather.model.widget.RCLayout;

import androidx.databinding.DataBindingComponent;
import app.ui.R;

public class ShareLayoutBinding extends ShareBinding {

    /**
     * Gives each ID its array slot; R.id.code_iv at 2 becomes bindings[2], the ImageView passed
     * first to ShareBinding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_layout, 1);
        sViewsWithIds.put(R.id.code_iv, 2);
        sViewsWithIds.put(R.id.talk_layout, 3);
        sViewsWithIds.put(R.id.friend_layout, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces the initial -1
     * with 1.
     */
    public long dirtyFlags = -1L;

    public ShareLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ShareLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (RCLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 is the root that mapBindings fills itself, and it is not in sViewsWithIds.
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout because mapping is already done.
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no variables to write to views.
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
        // Returns false because no observable fields are tracked.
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
