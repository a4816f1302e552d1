/*
 * Retrofit endpoint declarations for the calendar server, written as Kotlin suspend functions:
 * each takes a trailing Continuation and returns Object. Paths are relative to the base URL. Every
 * query parameter here is later folded into a single "value" parameter by CalendarInterceptor.
 */
package app.calendar.net.api;

import com.tool.calendar.data.entity.KnowledgeEntity;
import com.tool.calendar.data.entity.LuckEntity;
import com.tool.calendar.data.entity.Response;
import com.tool.calendar.data.entity.YellowCalendarEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface CalendarApi {
    @GET("calInfo/v1")
    Object getCalInfo(@Query("date") String date, Continuation<? super Response<YellowCalendarEntity>> $completion);

    @GET("tipsInfo/v1")
    Object getTipsInfo(Continuation<? super Response<KnowledgeEntity>> $completion);

    @GET("consInfo/today/v1")
    Object getConsInfo(@Query("consName") String consName, Continuation<? super Response<LuckEntity>> $completion);
}
