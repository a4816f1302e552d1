package app.ui.openlib.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding2.WelcomeFragmentBinding;
import app.ui.open.R;

/**
 * Binding with no variables for open_fragment_welcome; every view is found by id.
 */
public class FragmentWelcomeBinding extends WelcomeFragmentBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public FragmentWelcomeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap));
    }

    private FragmentWelcomeBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (Button) objs[7], (ImageView) objs[1], (CheckBox) objs[5], (TextView) objs[2], (LinearLayout) objs[6], (TextView) objs[3], (TextView) objs[4]);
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
        viewIdMap.put(R.id.welcome_logo, 1);
        viewIdMap.put(R.id.welcome_title, 2);
        viewIdMap.put(R.id.welcome_subtitle, 3);
        viewIdMap.put(R.id.welcome_hint, 4);
        viewIdMap.put(R.id.welcome_agree_check, 5);
        viewIdMap.put(R.id.welcome_buttons, 6);
        viewIdMap.put(R.id.welcome_confirm_button, 7);
    }
}
