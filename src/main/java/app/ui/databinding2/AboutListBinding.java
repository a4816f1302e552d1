/*
 * Binds one AboutFragment.AboutOptItem to an about-list row. setAbout stores the item and sets
 * dirty bit 1, invalidateAll sets bit 2, and both ask the data-binding runtime for a rebind.
 * executeBindings takes and clears those bits under the object lock and, if either bit was set,
 * writes the item's name and value into the two text views. It also passes a visibility flag for
 * the value text that is true only for type 1.
 */
package app.ui.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.openlib.ui.about.AboutFragment;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import app.ui.open.R;

public class AboutListBinding extends AboutFragmentBinding {
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the dirty bits. The -1 initializer is overwritten by invalidateAll in the constructor
     * body, so it only stands while the superclass constructor runs.
     */
    public long pendingFlags = -1L;

    public AboutListBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Collects six views. Slots 0 to 2 are found through their binding tags in the layout, and
        // slots 3 to 5 come from viewIdMap, matching the casts below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    private AboutListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (ConstraintLayout) objs[5], (View) objs[4], (RecyclerView) objs[3], (TextView) objs[2], (TextView) objs[1]);
        this.rootLayout = (ConstraintLayout) objs[0];
        // Clears the tags that were used to find these views during mapping, then stores this
        // binding on the root under the dataBinding id so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags = 0L;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setAbout that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            _dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        AboutFragment.AboutOptItem optItem = this.mAbout;
        String version = null;
        CharSequence nameStr = null;
        boolean versionVisible = false;
        // bit 1: item changed, bit 2: invalidate all
        long dirtyFlagsMask = _dirtyFlags & 3L;
        if (dirtyFlagsMask != 0L) {
            int type = 0;
            if (optItem != null) {
                version = optItem.value;
                type = optItem.type;
                nameStr = optItem.name;
            }

            // Example: a null item leaves type at 0, so versionVisible is false and both texts are
            // set to null.
            versionVisible = type == 1;
        }

        if ((dirtyFlagsMask) != 0) {
            TextViewBindingAdapter.setText(this.versionText, version);
            ViewVisibilityUtils.setVisible(this.versionText, versionVisible);
            TextViewBindingAdapter.setText(this.titleText, nameStr);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; executeBindings handles
            // either bit the same way, so the next pass still binds everything.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    public void setAbout(AboutFragment.AboutOptItem about) {
        this.mAbout = about;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    static {
        // view id -> slot in the mapped bindings array
        viewIdMap = ((SparseIntArray) new SparseIntArray());
        viewIdMap.put(R.id.list, 3);
        viewIdMap.put(R.id.divider1, 4);
        viewIdMap.put(R.id.customer, 5);

    }
}
