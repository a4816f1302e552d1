package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;

/**
 * Binding of scenes_layout_setting_per_require: writes the title and subtitle variables into their
 * text views; the two buttons are found by id.
 */
public class LayoutSettingPerRequireBinding extends SettingPerRequireBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public LayoutSettingPerRequireBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private LayoutSettingPerRequireBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (TextView) objs[1], (Button) objs[2], (Button) objs[3], (TextView) objs[4]);
        ((View) objs[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.titleText = title;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = pendingFlags;
            pendingFlags = 0L;
        }
        // bit 1: title, bit 2: subtitle, bit 4: everything
        if ((dirty & 5L) != 0L) {
            this.titleView.setText(this.titleText);
        }
        if ((dirty & 6L) != 0L) {
            this.subtitleView.setText(this.subtitleText);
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
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.per_require_title_tv, 1);
        viewIdMap.put(R.id.per_require_left_btn, 2);
        viewIdMap.put(R.id.per_require_right_btn, 3);
        viewIdMap.put(R.id.per_require_subtitle_tv, 4);
    }
}
