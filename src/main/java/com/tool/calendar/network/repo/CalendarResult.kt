package com.tool.calendar.network.repo

/**
 * One answer of the calendar repository. CalendarResultError carries the data and
 * CalendarResultSuccess a failure message; every caller reads the two that way round.
 */
sealed class CalendarResult<out T> {
    class CalendarResultSuccess(val data: String) : CalendarResult<Nothing>()

    class CalendarResultError<out T>(val data: T) : CalendarResult<T>()
}
