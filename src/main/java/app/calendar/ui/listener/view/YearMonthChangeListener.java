/*
 * Passes each month change from the calendar view, with its year and month, to
 * CSCalendarView.validateView for the view given at construction.
 */
package app.calendar.ui.listener.view;

import com.haibin.calendarview.CalendarView;
import com.tool.calendar.ui.view.CSCalendarView;

public final class YearMonthChangeListener implements CalendarView.OnMonthChangeListener {
    public final CSCalendarView view;

    public YearMonthChangeListener(CSCalendarView cSCalendarView) {
        this.view = cSCalendarView;
    }

    @Override
    public final void onMonthChange(int year, int month) {
        CSCalendarView.validateView(this.view, year, month);
    }
}
