package com.tool.calendar.data.entity

/**
 * Today's luck of one constellation: its lucky number and colour and an overall score of 0 to 100.
 */
data class LuckEntity(
    val id: String? = null,
    val luckNumber: String? = null,
    val luckColor: String? = null,
    val score: Int? = null,
) : BaseEntity()
