package app.base.lib.core.common.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holding the binding of its layout.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(Object item, int position);
}
