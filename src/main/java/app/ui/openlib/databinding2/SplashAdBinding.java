package app.ui.openlib.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.open.R;

/**
 * Binding with no variables for open__layout_splash_ad: the splash image and the ad container.
 */
public class SplashAdBinding extends app.ui.databinding2.SplashAdBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags = -1L;

    public SplashAdBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
    }

    private SplashAdBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0, (AppCompatImageView) objs[1], (FrameLayout) objs[2]);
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
        viewIdMap.put(R.id.splash_image, 1);
        viewIdMap.put(R.id.splash_ad_container, 2);
    }
}
