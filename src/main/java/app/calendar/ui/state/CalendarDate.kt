package app.calendar.ui.state

import java.util.Locale

/**
 * A day of the calendar: month 1 to 12, week 0 (Sunday) to 6 (Saturday).
 */
data class CalendarDate(
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val day: Int,
    @JvmField val week: Int,
) {
    /**
     * The date as the calendar server takes it, e.g. "2021-03-08".
     */
    fun formatDate(): String = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
}
