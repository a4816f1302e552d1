package app.calendar.ui.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the calendar tab's list. itemType picks the row's layout: 0 month, 1 almanac,
 * 2 constellation, 3 ad, 4 knowledge tips. data is the row's entity, or the ad name for type 3.
 */
class CalendarItem(override val itemType: Int, var data: Any? = null) : MultiItemEntity
