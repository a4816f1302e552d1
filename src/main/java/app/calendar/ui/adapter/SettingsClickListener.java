/*
 * Click handler that records a tracking event and then opens the fragment's about screen. It
 * ignores the clicked view.
 */
package app.calendar.ui.adapter;

import android.view.View;

import com.tool.calendar.ui.CalendarFragment;

import app.boot.EventDispatcher;

public final class SettingsClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        // The event is recorded before the screen opens.
        EventDispatcher.track("Z_calendar_set_click");
        CalendarFragment.openAbout(this.fragment);
    }

    public SettingsClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
