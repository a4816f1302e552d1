package app.ui.toast.list.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drakeet.multitype.ItemViewBinder;

import app.ui.toast.list.holder.ItemHolder;

/** Shows one item type of a NetworkCheckAdapter in rows of one layout. */
public abstract class ItemAdapter<T> extends ItemViewBinder<T, ItemHolder<T>> {
    public final int layout;

    public ItemAdapter(int layout) {
        this.layout = layout;
    }

    public abstract ItemHolder<T> createHolder(View itemView);

    @Override
    public ItemHolder<T> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder<T> holder, T item) {
        holder.bind(item);
    }
}
