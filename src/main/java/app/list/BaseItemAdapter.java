package app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/**
 * The binder of one item type in a MultiTypeAdapter list; a subclass binds an item to its holder
 * in bindItem.
 */
public abstract class BaseItemAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    public abstract void bindItem(VH holder, T item);

    @Override
    public void onBindViewHolder(VH holder, T item) {
        bindItem(holder, item);
    }
}
