package com.mc.cpyr.lib_common.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Binding of the cash-out progress (layout libcommon_layout_cash_progress): the bar follows the
 * owner's progress and its max, the text the amount still missing.
 */
public final class DialogBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView maxTv;
    public CashProgressLayout owner;

    public DialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        progressBar = root.findViewById(R.id.libcommon_cash_progress_bar);
        maxTv = root.findViewById(R.id.libcommon_cash_progress_tv);
    }

    public void setOwner(CashProgressLayout owner) {
        this.owner = owner;
        Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                executeBindings();
            }
        };
        owner.mProgress.addOnPropertyChangedCallback(rebind);
        owner.mMaxProgress.addOnPropertyChangedCallback(rebind);
        owner.sMAX.addOnPropertyChangedCallback(rebind);
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        Integer max = owner.mMaxProgress.get();
        Integer progress = owner.mProgress.get();
        progressBar.setMax(max != null && max > 0 ? max : owner.max);
        progressBar.setProgress(progress != null ? progress : 0);
        maxTv.setText(owner.sMAX.get());
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
