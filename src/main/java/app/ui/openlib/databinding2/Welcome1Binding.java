package app.ui.openlib.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.open.lib.databinding.OpenLayoutWelcome1Binding;
import app.ui.open.R;
import app.welcome.permission.WelcomeViewMode;

/**
 * Binding of open__layout_welcome1: writes the view model's title and hint into text1 and text2.
 */
public class Welcome1Binding extends OpenLayoutWelcome1Binding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public Welcome1Binding(androidx.databinding.DataBindingComponent component, View root) {
        // Slot 0 is the root, 1 and 2 the bound texts; 3 to 5 are found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    private Welcome1Binding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (Button) objs[3], (Button) objs[4], (TextView) objs[1], (TextView) objs[2], (RecyclerView) objs[5]);
        ((View) objs[0]).setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(WelcomeViewMode viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        WelcomeViewMode model = this.viewModel;
        if (model != null) {
            this.text1.setText(model.title.getValue());
            this.text2.setText(model.hint.getValue());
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
        viewIdMap.put(R.id.confirm_button, 3);
        viewIdMap.put(R.id.cancel_button, 4);
        viewIdMap.put(R.id.list, 5);
    }
}
