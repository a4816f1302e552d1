/*
 * Single shared function that builds a new GridItemView.Builder for the item_grid_view layout on
 * each call. The shared INSTANCE keeps no state between calls.
 */
package app.calendar.ui.listener.view;

import com.tool.calendar.ui.view.GridItemView;

import com.calendar.core.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GridItemViewFactory extends Lambda<GridItemView.Builder> implements Function0<GridItemView.Builder> {
    public static final GridItemViewFactory INSTANCE = new GridItemViewFactory();

    public GridItemViewFactory() {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GridItemView.Builder invoke() {
        return new GridItemView.Builder(R.layout.item_grid_view);
    }
}
