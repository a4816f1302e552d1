/*
 * Binds a ConstraintLayout-rooted red pack screen: a status inset view, a NestedScrollView holding
 * the main and task views, and a toolbar with a background view and two text views. All eight
 * views reach the parent through one mapBindings array. The layout has no variables, so the
 * remaining methods only track whether a first rebind has run.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackMainView;
import com.mc.cpyr.mrhtq.ui.redpack.main.view.RedPackTaskView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.R;

public class RedPackMainBinding extends FragmentRedPackBinding {
    /**
     * Each layout id points to a fixed slot from 1 to 8, so changing a slot number here also means
     * changing the cast at that index in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cornucopiaStatusView,1);
        VIEW_IDS.put(R.id.scrollView,2);
        VIEW_IDS.put(R.id.mainView,3);
        VIEW_IDS.put(R.id.taskView,4);
        VIEW_IDS.put(R.id.top_bar,5);
        VIEW_IDS.put(R.id.v_toolbar_bg,6);
        VIEW_IDS.put(R.id.appCompatTextView,7);
        VIEW_IDS.put(R.id.cornucopiaToolbarRuleTv,8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public RedPackMainBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,9, null, VIEW_IDS));
    }

    private RedPackMainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's order, not slot order; for example, slot 7, a text view,
        // comes first and slot 1, the inset view, comes second.
        super(bindingComponent, view,0, (AppCompatTextView) bindings[7], (AutoInsetView) bindings[1], (AppCompatTextView) bindings[8], (RedPackMainView) bindings[3], (NestedScrollView) bindings[2], (RedPackTaskView) bindings[4], (Toolbar) bindings[5], (View) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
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
            // Setting 1 makes hasPendingBindings return true until executeBindings resets the flag
            // to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variable, @Nullable Object value, int bindingId) {
        return false;
    }

}
