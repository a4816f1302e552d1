package com.tool.calendar.data.entity

/**
 * The knowledge tips the calendar tab shows, one line each.
 */
data class KnowledgeEntity(
    val tips: List<String>? = null,
) : BaseEntity()
