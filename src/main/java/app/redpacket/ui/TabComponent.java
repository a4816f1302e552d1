/*
 * Guide component that inflates the tab component layout through data binding, keeps the binding
 * and returns its root view. It reports zero offsets and fixed anchor and fit values.
 */
package app.redpacket.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import app.databinding.BaseBinding;

import com.app.weather.guide.model.GuideComponent;

import kotlin.jvm.internal.Intrinsics;

public final class TabComponent implements GuideComponent {

    public BaseBinding binding;

    @Override
    public View getView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so no layout params from a container are applied. The result is
        // cast to BaseBinding, which this layout's binding must extend.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.view_tab_component, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…tab_component,null,false)");
        // binding is replaced on every getView call.
        this.binding = (BaseBinding)inflated;
        BaseBinding tabBinding = this.binding;

        View root = tabBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bing.root");
        return root;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }
}
