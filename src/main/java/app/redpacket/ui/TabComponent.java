package app.redpacket.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.pmandroidctt.dlctsalgebra.bkm.R;

import o00oo0o0.o0OOO0oO.oO0O00O_2;

import app.databinding.BaseBinding;

import app.common.tab.TabViewFactory;

import oooO0ooO.oo00O0oo.ooO00.ooO0O0OO;

public final class TabComponent implements TabViewFactory {

    public BaseBinding binding;

    @Override
    public View createView(LayoutInflater inflater) {
        ooO0O0OO.o00oo0OO(inflater, "inflater");
        // Inflated with a null parent and no attach, so whoever adds the returned view supplies
        // its layout params.
        ViewDataBinding inflated = oO0O00O_2.o00oo0OO(inflater, R.layout.view_tab_component, null, false);
        ooO0O0OO.O00O000(inflated, "DataBindingUtil.inflate(…tab_component,null,false)");
        // Throws ClassCastException if the layout's binding is not a BaseBinding; binding stays
        // null until createView runs.
        this.binding = (BaseBinding)inflated;
        BaseBinding tabBinding = this.binding;

        View root = tabBinding.o0OOO0oO;
        ooO0O0OO.O00O000(root, "bing.root");
        return root;
    }

    @Override
    public int getHorizontalOffset() {
        return 0;
    }

    @Override
    public int getVerticalOffset() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getFlags() {
        return 32;
    }
}
