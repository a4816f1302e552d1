package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.widget.city.picker.lib.view.holder.BaseViewHolder;

/**
 * A list adapter over dataList whose rows are BaseViewHolders, bound with the item's index in dataList.
 * Its header views (by view type, from 10000 up) are shown above the rows by the RefreshRecyclerView it is
 * set on.
 */
public abstract class SimpleBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<T> dataList = new ArrayList<>();
    public final SparseArray<View> headerViews = new SparseArray<>();

    public SimpleBaseAdapter(Context context) {
        this.context = context;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(dataList.get(position), position);
    }
}
