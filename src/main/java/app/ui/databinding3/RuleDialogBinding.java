/*
 * Binds the rule dialog layout onto FragmentRuleDialogBinding: mapBindings gathers the root and
 * four ID'd views into a five-slot array, the parent constructor receives slots 4, 3, 1 and 2, and
 * the root ConstraintLayout from slot 0 is kept as ruleRootLayout. The constructor ends by marking
 * the binding dirty and requesting a rebind, whose executeBindings only clears the flag.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.R;
import com.app.main.common.ui.databinding.FragmentRuleDialogBinding;
import androidx.databinding.DataBindingComponent;

public class RuleDialogBinding extends FragmentRuleDialogBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ruleRootView, 1);
        VIEWS_WITH_IDS.put(R.id.ruleTitle, 2);
        VIEWS_WITH_IDS.put(R.id.ruleContent, 3);
        VIEWS_WITH_IDS.put(R.id.ruleCloseIv, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout ruleRootLayout;

    public RuleDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }
    // bindings[0] is the layout root, the other slots follow VIEWS_WITH_IDS
    private RuleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow VIEWS_WITH_IDS (root view 1, title 2, content 3, close 4), while the
        // arguments follow the parent constructor: close image first, then content, root view and
        // title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ruleRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.ruleRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, because the
                // constructor's invalidateAll sets the flag to 1.
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field changed; this binding registers
        // no observables, having a local field count of 0.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
