package com.tool.calendar.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A cell of the calendar's grids. Its Builder names the item layout that a cell shows.
 */
public class GridItemView extends FrameLayout {

    public GridItemView(Context context) {
        super(context);
    }

    public static final class Builder {
        public final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }
    }
}
