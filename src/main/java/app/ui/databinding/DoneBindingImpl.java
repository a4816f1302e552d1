/*
 * Binds a "done" item layout in which only the isDone value drives the view: titleText and
 * descText are shown when isDone is not true. setIsDone stores the value, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears both bits under
 * the lock, then recomputes the visibility if either bit was set. All dirtyFlags reads and writes
 * are synchronized on the binding.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils;
import androidx.databinding.DataBindingComponent;

public class DoneBindingImpl extends DoneBindingBase {

    /**
     * Only three views are mapped by id, to slots 3 to 5. Slots 1 and 2 are filled by mapBindings
     * from the views' binding tags, and slot 0 holds the root, giving six slots.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.core.ui.R.id.done, 3);
        viewIdMap.put(app.core.ui.R.id.title, 4);
        viewIdMap.put(app.core.ui.R.id.desc, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    public DoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private DoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText and descText are the two views that executeBindings updates, and their tags
        // are cleared after mapping like the root's.
        this.titleText.setTag(null);
        this.descText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind. Together with the isDone bit 0x1, it forms the 0x3
            // mask tested in executeBindings.
            dirtyFlags = 0x2L;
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
        // The flags are copied and zeroed in one synchronized block. A setIsDone call arriving
        // during the bind then sets a fresh bit and schedules another pass instead of being lost.
        long localDirtyFlags = 0;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Boolean dataIsDone = this.isDone;
        boolean isDoneNot = false;

        if ((localDirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false. So isDone null gives isDoneNot true and
            // both texts shown, while isDone TRUE gives false.
            isDoneNot = safeUnbox(!safeUnbox(dataIsDone));
        }
        // Either bit triggers the update. For example, invalidateAll alone (0x2) still reapplies
        // the visibility from the current isDone.
        if ((localDirtyFlags & 0x3L) != 0) {
            ViewVisibilityUtils.setVisible(this.titleText, isDoneNot);
            ViewVisibilityUtils.setVisible(this.descText, isDoneNot);
        }
    }
    @Override
    public void setIsDone(java.lang.Boolean isDone) {
        // The field is written before the flag. executeBindings then reads the new value whenever
        // it sees bit 0x1.
        this.isDone = isDone;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 10 before scheduling the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
