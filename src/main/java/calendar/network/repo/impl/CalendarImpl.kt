/*
 * Serves three calendar feeds (almanac by city, luck by city and day, and knowledge tips) as flows
 * that run on Dispatchers.IO. The almanac and luck flows first read a JSON entry from KvStore and
 * emit it decoded with the shared Gson. Only when no usable entry exists do they call the remote
 * API, and a fresh result is written under that same key before it is returned. The tips flow
 * always calls the API. Data travels in CalendarResultError, failure text travels in
 * CalendarResultSuccess, and each collection emits a single result.
 */
package calendar.network.repo.impl

import android.util.Log
import app.zenretra.store.KvStore
import com.core.common.base.log.impl.AppLogger
import app.platform.common.service.feature.FeatureGate
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import app.calendar.net.api.ApiHolder
import com.tool.calendar.network.repo.CalendarRepo
import com.tool.calendar.network.repo.CalendarResult
import app.config.online.SignUtils
import app.init.lifecycle.AppComponentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

internal class CalendarImpl : CalendarRepo {

    /**
     * Whatever the existing note says, the store key is built only from cityCode, so an entry is
     * reused until it is overwritten or removed.
     */
    override suspend fun getYellowCalendarData(cityCode: String): Flow<CalendarResult<YellowCalendarEntity>> {
        return flow<CalendarResult<YellowCalendarEntity>> {
            // The key is the date, so once a date's almanac is stored it is returned on every later
            // call and the network is not asked again.
            val yellowCalendarEntity = KvStore.INSTANCE.dao.findByKey("api:calendar:yellow:entity:" + cityCode)
            // An entry whose key is empty, or whose text is null or empty, counts as a miss and
            // falls through to the network.
            if (yellowCalendarEntity != null && yellowCalendarEntity.key.isNotEmpty()) {
                val text = yellowCalendarEntity.text
                if (!text.isNullOrEmpty()) {
                    // If the stored text does not parse, fromJson throws before anything is
                    // emitted, and the catch below emits the message instead.
                    emit(CalendarResult.CalendarResultError(
                        AppComponentHolder.instance.baseComponent.gson.fromJson(
                            text, YellowCalendarEntity::class.java
                        )
                    ))
                    return@flow
                }
            }
            // This is reached only on a miss. The web call catches its own exceptions and returns
            // a message result rather than throwing.
            val yellowCalendarDataFromWeb = getYellowCalendarDataFromWeb(cityCode)
            emit(yellowCalendarDataFromWeb)
        }.catch {
            // This sits upstream of flowOn, so it also runs on IO. It replaces a failure from the
            // store read or decoding with a fixed message.
            emit(
                CalendarResult.CalendarResultSuccess("农历接口异常")
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getYellowCalendarDataFromWeb(cityCode: String): CalendarResult<YellowCalendarEntity> {
        try {
            val response = ApiHolder.instance.api.getCalInfo(cityCode)
            Log.d("RemoteDataSource", "---黄历返回数据1-->${response.toString()}")
            if (response.isSuccess && response.hasData()) {
                val data = response.data!!

                // The response counts as empty only when both id and code are null, so either one
                // alone is enough to store and return it.
                if (data.id == null && data.code == null) {
                    Log.d("RemoteDataSource", "---黄历返回数据失败-->")
                    return CalendarResult.CalendarResultSuccess("数据拉取失败")
                }
                Log.d("RemoteDataSource", "---黄历返回数据-->${data}")
                // The entry is written before returning, so the next getYellowCalendarData call
                // for this city is served from the store.
                KvStore.INSTANCE.putJson("api:calendar:yellow:entity:" + cityCode, data)
                return CalendarResult.CalendarResultError(data)
            }else{
                return CalendarResult.CalendarResultSuccess("数据拉取失败")
            }
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getYellowCalendarData--Exception--${e.message}")
        }
        // This is reached only after the catch above has logged an exception.
        return CalendarResult.CalendarResultSuccess("数据拉取失败")
    }

    override suspend fun getLuckData(cityCode: String): Flow<CalendarResult<LuckEntity>> {
        return flow<CalendarResult<LuckEntity>> {
            // The pattern yyyyMMdd in the default time zone gives an eight-digit day. The key then
            // has the form prefix + cityCode + ":" + day, so a new day misses yesterday's entry
            // and fetches again.
            val sdf: DateFormat = SimpleDateFormat("yyyyMMdd")
            val date = sdf.format(Date())
            val with = "$cityCode:$date"
            val luckEntity = KvStore.INSTANCE.dao.findByKey("api:calendar:luck:entity:" + with)
            if (luckEntity != null && luckEntity.key.isNotEmpty()) {
                val text = luckEntity.text
                if (!text.isNullOrEmpty()) {
                    emit(CalendarResult.CalendarResultError(
                        AppComponentHolder.instance.baseComponent.gson.fromJson(
                            text, LuckEntity::class.java
                        )
                    ))
                    return@flow
                }
            }
            // Like the almanac flow, a miss is filled from the network, and that call stores its
            // result under today's key.
            val luckDataFromWeb = getLuckDataFromWeb(cityCode)
            emit(luckDataFromWeb)
        }.catch {
            emit(
                CalendarResult.CalendarResultSuccess("接口异常")
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getLuckDataFromWeb(cityCode: String): CalendarResult<LuckEntity> {
        try {
            val response = ApiHolder.instance.api.getConsInfo(cityCode)
            if (response.isSuccess && response.hasData()) {
                val data = response.data!!
                // Unlike the almanac check, only id decides whether the data is usable.
                if (data.id == null) {
                    return CalendarResult.CalendarResultSuccess("数据拉取失败")
                }
                // Stored under today's date, the key the read above looks up.
                val with = "$cityCode:" + SimpleDateFormat("yyyyMMdd").format(Date())
                KvStore.INSTANCE.putJson("api:calendar:luck:entity:" + with, data)
                return CalendarResult.CalendarResultError(data)
            }else{
                return CalendarResult.CalendarResultSuccess("数据拉取失败")
            }

        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getLuckData--Exception--${e.message}")
        }
        return CalendarResult.CalendarResultSuccess("数据拉取失败")
    }

    override suspend fun getKnowledgeTips(): Flow<CalendarResult<KnowledgeEntity>> {
        return flow<CalendarResult<KnowledgeEntity>> {
            // 生成签名后的请求参数，仅用于日志输出
            val appId = FeatureGate.getAppId()
            val prjId = FeatureGate.getProjectId()
            val timestamp = System.currentTimeMillis().toString()
            val channel = FeatureGate.getChannel()
            val imei = FeatureGate.getImei()
            val oaid = FeatureGate.getOaid()
            val lsn = FeatureGate.getLsn()
            val param = mutableListOf(
                Pair("appid", appId),
                Pair("prjid", prjId),
                Pair("platform", "android"),
                Pair("timestamp", timestamp),
                Pair("cha", channel),
                Pair("imei", imei),
                Pair("oaid", oaid),
                Pair("lsn", lsn)
            )
            // Signed as every calendar request is: the pairs are sorted, signed with the app key,
            // and the sign is added after signing, so it is not part of its own input.
            val requestParams = SignUtils.signParams(param)
            AppLogger.log("请求参数-->" + requestParams)

            // The tips request does not take requestParams, so the signed pairs built above affect
            // nothing but the log line.
            val knowledgeTip = getKnowledgeTip()
            emit(knowledgeTip)
        }.catch {
            emit(
                CalendarResult.CalendarResultSuccess("接口异常")
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Nothing is stored, so every call reaches the network.
     */
    suspend fun getKnowledgeTip(): CalendarResult<KnowledgeEntity> {
        try {
            val response = ApiHolder.instance.api.getTipsInfo()
            if (response.isSuccess && response.hasData()) {
                val data = response.data!!
                return CalendarResult.CalendarResultError(data)
            }else{
                return CalendarResult.CalendarResultSuccess("数据拉取失败")
            }
        } catch (e: Exception) {
        }
        // Exceptions from the API call end here without being logged and become the same message
        // as an unsuccessful response.
        return CalendarResult.CalendarResultSuccess("数据拉取失败")
    }

}
