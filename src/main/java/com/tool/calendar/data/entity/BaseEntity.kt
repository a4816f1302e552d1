package com.tool.calendar.data.entity

/**
 * Data of one row of the calendar tab's list: the almanac, the constellation luck or the
 * knowledge tips, as the calendar server sends them.
 */
open class BaseEntity
