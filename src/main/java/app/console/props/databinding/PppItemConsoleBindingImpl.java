package app.console.props.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.console.props.state.AbsConsoleFragment;

/**
 * Binding of ppp_item_console: writes the item's title and summary; the row's root is its container,
 * which takes the click listener.
 */
public class PppItemConsoleBindingImpl extends PppItemConsoleBinding {
    public long pendingFlags = -1L;

    public PppItemConsoleBindingImpl(DataBindingComponent component, View root) {
        // Slot 0 is the root (the row's container), 1 and 2 the bound title and summary.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private PppItemConsoleBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (View) objs[0], (TextView) objs[1], (TextView) objs[2]);
        this.itemContainer.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(AbsConsoleFragment.ConsoleItem item) {
        this.item = item;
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
        AbsConsoleFragment.ConsoleItem item = this.item;
        this.titleText.setText(item != null ? item.getTitle() : null);
        this.summaryText.setText(item != null ? item.getSummary() : null);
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
