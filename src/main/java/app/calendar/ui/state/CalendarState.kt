package app.calendar.ui.state

import androidx.lifecycle.MutableLiveData

/**
 * What the calendar tab shares between its views: the selected day and its lunar date, the
 * constellation picked in the picker, and a request to redraw the list.
 */
object CalendarState {
    /**
     * The selected day. The month view sets it when a day is selected, the date picker when a date
     * is picked; the title, the month view's month and the almanac follow it.
     */
    @JvmField
    val selectedDate = MutableLiveData<CalendarDate>()

    /**
     * The selected day in the lunar calendar.
     */
    @JvmField
    val selectedLunarDate = MutableLiveData<CalendarDate>()

    /**
     * The picked constellation as its picker entry: the sign, a space, then its date range.
     */
    @JvmField
    val constellationData = MutableLiveData<String>()

    /**
     * Each value asks the list to redraw its rows.
     */
    @JvmField
    val weekEvent = MutableLiveData<Int>()
}
