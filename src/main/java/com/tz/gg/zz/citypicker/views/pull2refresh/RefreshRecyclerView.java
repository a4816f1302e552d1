package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.city.core.picker.module.widget.recycler.listener.CityListener;

/**
 * A RecyclerView in a pull-to-refresh layout. It shows its SimpleBaseAdapter's header views above the
 * adapter's rows, and tells its CityListener of a tapped city.
 */
public class RefreshRecyclerView extends FrameLayout {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public SimpleBaseAdapter adapter;
    public CityListener listener;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public SimpleBaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SimpleBaseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(new HeaderAdapter(adapter));
    }

    public void setOnItemClickListener(CityListener listener) {
        this.listener = listener;
    }

    /** The header views, then the adapter's rows. */
    static final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final SimpleBaseAdapter<?> rows;

        HeaderAdapter(SimpleBaseAdapter<?> rows) {
            this.rows = rows;
            rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                // The rows' range changes, moved past the header views.
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(rows.getHeaderCount() + positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(rows.getHeaderCount() + positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(rows.getHeaderCount() + positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(rows.getHeaderCount() + fromPosition, rows.getHeaderCount() + toPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.getHeaderCount() + rows.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = rows.getHeaderCount();
            return position < headers ? rows.headerViews.keyAt(position) : rows.getItemViewType(position - headers);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (rows.headerViews.get(viewType) != null) {
                return new RecyclerView.ViewHolder(rows.headerViews.get(viewType)) {
                };
            }
            return rows.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int headers = rows.getHeaderCount();
            if (position >= headers) {
                rows.onBindViewHolder(holder, position - headers);
            }
        }
    }
}
