package app.ui.openlib.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.ScenesAfterFragmentBinding;
import app.ui.open.R;

/**
 * Binding with no variables for open_fragment_scenes_after: ad layout, close icon, title, image,
 * content card, description and the root card.
 */
public class ScenesAfterBinding extends ScenesAfterFragmentBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public ScenesAfterBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }

    private ScenesAfterBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (FrameLayout) objs[5], (ImageView) objs[6], (TextView) objs[2], (ImageView) objs[1], (ConstraintLayout) objs[4], (TextView) objs[3], (ConstraintLayout) objs[0]);
        ((View) objs[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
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
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.after_iv, 1);
        viewIdMap.put(R.id.after_title_tv, 2);
        viewIdMap.put(R.id.after_desc_tv, 3);
        viewIdMap.put(R.id.after_content_layout, 4);
        viewIdMap.put(R.id.after_ad_layout, 5);
        viewIdMap.put(R.id.after_close_iv, 6);
    }
}
