package com.tool.calendar.network.repo

import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import kotlinx.coroutines.flow.Flow

/**
 * The calendar tab's data: the almanac of a date, the luck of a constellation and the knowledge
 * tips, each as a flow of results.
 */
interface CalendarRepo {
    suspend fun getYellowCalendarData(cityCode: String): Flow<CalendarResult<YellowCalendarEntity>>

    suspend fun getLuckData(cityCode: String): Flow<CalendarResult<LuckEntity>>

    suspend fun getKnowledgeTips(): Flow<CalendarResult<KnowledgeEntity>>
}
