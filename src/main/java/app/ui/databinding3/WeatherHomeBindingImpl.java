package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.mrhtq.ui.home.view.WeatherAwardView;
import com.mc.cpyr.mrhtq.ui.home.view.WeatherTipsView;
import com.mc.cpyr.weather.model.widget.LabelLayout;

import net.pmandroidctt.dlctsalgebra.bkm.R;

/**
 * Binding of fragment_weather_home, the weather tab's page: its views are only looked up.
 */
public class WeatherHomeBindingImpl extends WeatherHomeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.awardView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.labelLeft, 4);
        sViewsWithIds.put(R.id.labelRight, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.descText, 7);
        sViewsWithIds.put(R.id.contentFrame, 8);
        sViewsWithIds.put(R.id.priceText, 9);
        sViewsWithIds.put(R.id.tipsView, 10);
        sViewsWithIds.put(R.id.footerText, 11);
    }

    private long mDirtyFlags = -1;

    public WeatherHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private WeatherHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WeatherAwardView) bindings[1], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (TextView) bindings[3], (LabelLayout) bindings[4],
                (LabelLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[8],
                (TextView) bindings[9], (WeatherTipsView) bindings[10], (TextView) bindings[11]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
