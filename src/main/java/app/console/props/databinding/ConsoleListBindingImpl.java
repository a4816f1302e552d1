package app.console.props.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.appproxy.R;

/**
 * Binding of console_list: writes the title into its text view; the list is looked up by id.
 */
public class ConsoleListBindingImpl extends ConsoleListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 2);
    }

    public long pendingFlags = -1L;

    public ConsoleListBindingImpl(DataBindingComponent component, View root) {
        // Slot 0 is the root, 1 the bound title, 2 the list.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ConsoleListBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (RecyclerView) objs[2], (TextView) objs[1]);
        ((View) objs[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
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
        this.titleText.setText(this.title);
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
}
