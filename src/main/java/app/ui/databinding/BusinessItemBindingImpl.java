/*
 * Binds a business list item whose layout supplies a button, a status text, an image, a root
 * ConstraintLayout and a name text. The constructor collects these views through
 * ViewDataBinding.mapBindings, registers the binding on the root and calls invalidateAll. That
 * call marks the binding dirty and requests a rebind. executeBindings then takes the dirty bits
 * under a lock and, when any of the low two bits is set, gives the button a fixed transparent
 * round background and passes false to ViewVisibilityUtils.setVisible for the button and the
 * status text.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import app.ui.R;

public class BusinessItemBindingImpl extends BusinessItemBindingBase {
    /**
     * Maps two view ids to fixed slots 3 and 4 of the bindings array; slots 0 to 2 are filled from
     * views that carry binding tags in the layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bits; -1 sets every bit, and the constructor's invalidateAll then replaces it
     * with 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.item_business_iv, 3);
        VIEWS_WITH_IDS.put(R.id.item_business_name_tv, 4);
    }

    public BusinessItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots match the highest index used below (4); passing no included layouts means
        // this layout has no include tags to resolve.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private BusinessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
        );
        // Clears the binding tags left on these views by the layout once mapBindings has found
        // them.
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock means a change flagged after this point leaves a
        // nonzero value and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable background = null;
        // After invalidateAll the flags are 2, so 2 & 0x3 = 2 and the drawable is loaded and
        // applied; a value of 0 skips all view updates.
        long changed = dirtyFlags & 0x3L;
        if (changed != 0L) {
            if (changed != 0L) {
                dirtyFlags |= 0x4L;
            }
            background = AppCompatResources.getDrawable(this.actionButton.getContext(),
                    R.drawable.scenes_btn_round_transparent_nor);
        }

        if ((dirtyFlags & 0x3L) != 0L) {
            this.actionButton.setBackground(background);
            ViewVisibilityUtils.setVisible(this.actionButton, false);
            ViewVisibilityUtils.setVisible(this.statusText, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // Sets 2 and then requestRebind schedules executeBindings, which applies the fixed
            // background and visibility.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
