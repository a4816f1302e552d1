package app.calendar.knowledge

import androidx.lifecycle.Observer
import app.calendar.ui.state.CalendarDate

/**
 * Loads the almanac of each day that is selected.
 */
class ReportCallback(private val model: CalendarModel) : Observer<CalendarDate> {
    override fun onChanged(value: CalendarDate) {
        model.getYellowCalendarData(value.formatDate())
    }
}
