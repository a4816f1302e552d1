/*
 * Swipe-to-refresh handler for CalendarFragment. It stops the spinner at once, redraws the
 * adapter's current items, then asks the view model to refresh.
 */
package app.calendar.ui.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tool.calendar.ui.CalendarFragment;
import com.tool.calendar.widget.SwipeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CalendarFragment fragment;

    public RefreshListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        SwipeLayout swipeRefreshLoadingStateLayout = CalendarFragment.getBinding(fragment).refreshing;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLoadingStateLayout, "mBinding.refreshing");
        // The spinner is cleared before any new data arrives, so the indicator does not wait on
        // the view model's reload.
        swipeRefreshLoadingStateLayout.setRefreshing(false);
        fragment.getAdapter().notifyDataSetChanged();
        CalendarFragment.getViewModel(fragment).refresh();
    }
}
