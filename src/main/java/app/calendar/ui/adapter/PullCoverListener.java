/*
 * Switches which top bar is shown when the fragment's pull-cover layout changes mode. In COVER
 * mode the news top bar is shown and the toolbar is hidden. In every other mode it is the other
 * way round. Each change into COVER also records a tracking event, and scroll callbacks are
 * ignored.
 */
package app.calendar.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.tool.calendar.ui.CalendarFragment;
import com.tool.calendar.widget.PullCoverLayout;

import app.boot.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class PullCoverListener implements PullCoverLayout.OnModeChangeListener {
    public final CalendarFragment fragment;

    @Override
    public void onModeChanged(PullCoverLayout.Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Only COVER takes this branch. Every other mode, NORMAL included, falls through to the
        // code below that restores the toolbar.
        if (mode == PullCoverLayout.Mode.COVER) {
            // The event is recorded on every call with COVER, so entering COVER again records it
            // again.
            EventDispatcher.track("Z_calendar_news_slid");
            View view = CalendarFragment.getBinding(this.fragment).newTopLayout;
            Intrinsics.checkNotNullExpressionValue(view, "mBinding.newTopLayout");
            view.setVisibility(View.VISIBLE);
            ViewGroup viewGroup = CalendarFragment.getBinding(this.fragment).toolbar;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "mBinding.toolbar");
            // The toolbar is set INVISIBLE, not GONE, so it keeps its layout space while
            // covered.
            viewGroup.setVisibility(View.INVISIBLE);
            return;
        }
        // Both views are fetched from the binding again on each call, so they must exist whenever
        // a mode change arrives.
        View view2 = CalendarFragment.getBinding(this.fragment).newTopLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "mBinding.newTopLayout");
        // The news bar is removed with GONE, so it takes no space in the other modes.
        view2.setVisibility(View.GONE);
        View view3 = CalendarFragment.getBinding(this.fragment).toolbar;
        Intrinsics.checkNotNullExpressionValue(view3, "mBinding.toolbar");
        view3.setVisibility(View.VISIBLE);
    }

    public PullCoverListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    /**
     * Scroll offsets are ignored here; only the mode itself changes what is shown.
     */
    @Override
    public void onScroll(int i, int i2) {
    }
}
