package app.calendar.repository

import calendar.network.repo.impl.CalendarImpl
import com.tool.calendar.network.repo.CalendarRepo

/**
 * Holds the calendar repository; it is built on first use.
 */
class CalendarRepositoryImpl {
    private val calendarRepo: CalendarRepo by lazy { CalendarImpl() }

    fun getRepo(): CalendarRepo = calendarRepo
}
