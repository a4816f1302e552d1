package com.dn.vi.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are the differ's current list: submitList compares the new list with the
 * shown one (items by equals) and updates only the rows that changed. Subclasses make and bind the rows.
 */
public abstract class RecycleDiffListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;
    public final AsyncListDiffer<Object> differ;

    public RecycleDiffListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
