package app.ui.openlib.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.SceneSummaryBinding;
import app.ui.open.R;
import com.vellafen.openlib.widget.BiTileLayout;

/**
 * Binding with no variables for open__layout_scenes_summary; every view is found by id.
 */
public class ScenesSummaryBinding extends SceneSummaryBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public ScenesSummaryBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
    }

    private ScenesSummaryBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (ImageButton) objs[1], (ConstraintLayout) objs[0], (ImageView) objs[2], (BiTileLayout) objs[3], (BiTileLayout) objs[4], (BiTileLayout) objs[5], (View) objs[6], (View) objs[7], (Button) objs[8], (TextView) objs[9], (TextView) objs[10]);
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
        viewIdMap.put(R.id.summary_back_button, 1);
        viewIdMap.put(R.id.summary_icon, 2);
        viewIdMap.put(R.id.summary_left_tile, 3);
        viewIdMap.put(R.id.summary_right_tile, 4);
        viewIdMap.put(R.id.summary_bottom_tile, 5);
        viewIdMap.put(R.id.summary_top_divider, 6);
        viewIdMap.put(R.id.summary_bottom_divider, 7);
        viewIdMap.put(R.id.summary_confirm_button, 8);
        viewIdMap.put(R.id.summary_title_text, 9);
        viewIdMap.put(R.id.summary_desc_text, 10);
    }
}
