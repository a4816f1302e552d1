package com.tool.calendar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The knowledge tips, one line each.
 */
public final class KnowledgeTipsRecyclerView extends RecyclerView {
    private final List<String> tips = new ArrayList<>();

    public KnowledgeTipsRecyclerView(Context context) {
        this(context, null);
    }

    public KnowledgeTipsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new TipsAdapter());
    }

    /**
     * Shows these tips in place of the ones shown before.
     */
    public void setList(List<String> list) {
        tips.clear();
        tips.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    private final class TipsAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) (6 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(0, padding, 0, padding);
            text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(tips.get(position));
        }

        @Override
        public int getItemCount() {
            return tips.size();
        }
    }
}
