package app.calendar.ui.state

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

/**
 * What the calendar tab shares between its views: the selected day and its lunar date, the
 * constellation picked in the picker, and a request to redraw the list.
 */
object CalendarState {
    /**
     * The selected day, today at first. The month view sets it when a day is selected, the date
     * picker when a date is picked; the title, the month view's month and the almanac follow it.
     * Starting on today, the day the month view first selects, keeps that first selection from
     * changing the list while the list lays the month view out.
     */
    @JvmField
    val selectedDate = MutableLiveData(today())

    /**
     * The selected day in the lunar calendar.
     */
    @JvmField
    val selectedLunarDate = MutableLiveData<CalendarDate>()

    /**
     * The picked constellation as its picker entry: the sign, a space, then its date range. It
     * starts on the entry of the sign that CalendarModel selects at first.
     */
    @JvmField
    val constellationData = MutableLiveData("水瓶座 1月20日~2月18日")

    /**
     * Each value asks the list to redraw its rows.
     */
    @JvmField
    val weekEvent = MutableLiveData<Int>()

    private fun today(): CalendarDate {
        val now = Calendar.getInstance()
        // DAY_OF_WEEK runs from Sunday=1, so minus 1 gives the week from Sunday=0.
        return CalendarDate(now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DAY_OF_MONTH],
            now[Calendar.DAY_OF_WEEK] - 1)
    }
}
