package app.ui.toast.list.holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A list row over the binding of its layout, which shows its item in bindMenuItem. */
public abstract class BaseBindingHolder<T> extends ItemHolder<T> {
    public final ViewDataBinding mBinding;

    public BaseBindingHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(Object data) {
        bindMenuItem(data);
    }

    public abstract void bindMenuItem(Object data);
}
