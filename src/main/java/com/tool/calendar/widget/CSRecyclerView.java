package com.tool.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the calendar tab's rows.
 */
public class CSRecyclerView extends RecyclerView {
    public CSRecyclerView(Context context) {
        super(context);
    }

    public CSRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
