/*
 * Adapter base whose holders carry a data binding for their item view, and bindItem hands the item
 * to the holder and then flushes the binding.
 */
package app.ui.base.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.ui.base.BaseRecyclerAdapter;

/**
 * 带binding的Adapter
 */
public abstract class BaseBindingAdapter<T> extends BaseRecyclerAdapter<T, RecyclerView.ViewHolder> {
    public abstract static class BindingViewHolder<T, DB extends ViewDataBinding>
            extends RecyclerView.ViewHolder {
        public final DB binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
            DB bound = DataBindingUtil.bind(itemView);
            // bind returns null when the view was not inflated from a data binding layout, so this
            // throws NullPointerException.
            binding = Objects.requireNonNull(bound);
        }

        public abstract void bind(T item);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, T t) {
        BindingViewHolder<T, ViewDataBinding> bindingHolder = (BindingViewHolder<T, ViewDataBinding>) holder;
        bindingHolder.bind(t);
        // Applies the bound values now rather than on the next frame.
        bindingHolder.binding.executePendingBindings();
    }
}
