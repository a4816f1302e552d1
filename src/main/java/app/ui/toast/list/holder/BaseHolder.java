package app.ui.toast.list.holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A list row over the binding of its layout. */
public abstract class BaseHolder<T> extends ItemHolder<T> {
    public final ViewDataBinding binding;

    public BaseHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
