package com.tool.calendar.data.entity

/**
 * The almanac (yellow calendar) of one day: its lunar date, e.g. "二〇二一年冬月十三", and the
 * things the day suits (yi) and does not suit (ji).
 */
data class YellowCalendarEntity(
    val id: String? = null,
    val code: String? = null,
    val lunarDate: String? = null,
    val yi: String? = null,
    val ji: String? = null,
) : BaseEntity()
