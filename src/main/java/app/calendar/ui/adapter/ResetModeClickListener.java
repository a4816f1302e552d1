/*
 * Click handler that puts the fragment's pull-cover layout back into NORMAL mode, whichever view
 * was clicked.
 */
package app.calendar.ui.adapter;

import android.view.View;

import com.tool.calendar.ui.CalendarFragment;
import com.tool.calendar.widget.PullCoverLayout;

public final class ResetModeClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        // The binding is read when the click happens, so it must still be set at that point.
        CalendarFragment.getBinding(this.fragment).pullCoverLayout.setMode(PullCoverLayout.Mode.NORMAL);
    }

    public ResetModeClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
