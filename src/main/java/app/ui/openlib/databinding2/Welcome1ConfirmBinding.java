package app.ui.openlib.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.WelcomeConfirmBinding;
import app.ui.open.R;

/**
 * Binding with no variables for open__layout_welcome1_confirm; its views are found by id.
 */
public class Welcome1ConfirmBinding extends WelcomeConfirmBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public Welcome1ConfirmBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    private Welcome1ConfirmBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (Button) objs[1], (Barrier) objs[2], (Button) objs[3], (TextView) objs[4], (TextView) objs[5]);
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
        viewIdMap.put(R.id.confirm_button, 1);
        viewIdMap.put(R.id.button_barrier, 2);
        viewIdMap.put(R.id.cancel_button, 3);
        viewIdMap.put(R.id.title_text, 4);
        viewIdMap.put(R.id.desc_text, 5);
    }
}
