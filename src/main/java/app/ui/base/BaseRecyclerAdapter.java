/*
 * RecyclerView adapter base that holds optional click and long-click listeners, each given the
 * view, the position and the item.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseItemAdapter;

/**
 * RecyclerView.Adapter base class
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseItemAdapter<T, VH> {
    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T item);
    }

    public interface OnItemLongClickListener<T> {
        /**
         * Returns whether the long click was consumed.
         */
        boolean onItemClick(View v, int position, T item);
    }

    public OnItemLongClickListener<T> longClickListener;
    public OnItemClickListener<T> clickListener;
}
