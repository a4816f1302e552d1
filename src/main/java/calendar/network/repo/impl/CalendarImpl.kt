package calendar.network.repo.impl

import android.util.Log
import app.zenretra.store.KvStore
import com.app.lib.core.util.log.AppLogger
import com.sdk.base.config.FeatureGate
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import app.calendar.net.api.ApiHolder
import com.tool.calendar.network.repo.CalendarRepo
import com.tool.calendar.network.repo.CalendarResult
import com.tool.calendar.util.sign.ParamComparator
import com.tool.calendar.util.sign.joinParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import oOOo00O.o0oOoO0o.o0oOoO0o.oO0O00O
import okio.ByteString.Companion.encodeUtf8
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

internal class CalendarImpl : CalendarRepo {

    override suspend fun getYellowCalendarData(cityCode: String): Flow<CalendarResult<YellowCalendarEntity>> {
        return flow<CalendarResult<YellowCalendarEntity>> {
            // The key has no date part, so once an entry exists for a city it is returned on every
            // later call and the network is not asked again.
            val yellowCalendarEntity = KvStore.getEntry("api:calendar:yellow:entity:" + cityCode)
            // An entry with an empty key or empty text counts as a miss and falls through to the
            // network fetch.
            if (yellowCalendarEntity != null && yellowCalendarEntity.key.isNotEmpty()) {
                val text = yellowCalendarEntity.text
                if (!text.isNullOrEmpty()) {
                    emit(CalendarResult.CalendarResultError(
                        text.oO0O00O<YellowCalendarEntity>(
                            YellowCalendarEntity::class.java
                        )
                    ))
                    // Stops the flow so a cache hit emits exactly one value.
                    return@flow
                }
            }
            val yellowCalendarDataFromWeb = getYellowCalendarDataFromWeb(cityCode)
            emit(yellowCalendarDataFromWeb)
        }.catch {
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

                // The response is accepted when either id or code is present; only both null
                // counts as failure.
                if (data.id == null && data.code == null) {
                    Log.d("RemoteDataSource", "---黄历返回数据失败-->")
                    return CalendarResult.CalendarResultSuccess("数据拉取失败")
                }
                Log.d("RemoteDataSource", "---黄历返回数据-->${data}")
                // Stored only after the checks above, so failed or empty responses are never
                // cached.
                KvStore.putJson("api:calendar:yellow:entity:" + cityCode, data)
                return CalendarResult.CalendarResultError(data)
            }else{
                return CalendarResult.CalendarResultSuccess("数据拉取失败")
            }
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getYellowCalendarData--Exception--${e.message}")
        }
        return CalendarResult.CalendarResultSuccess("数据拉取失败")
    }

    override suspend fun getLuckData(cityCode: String): Flow<CalendarResult<LuckEntity>> {
        return flow<CalendarResult<LuckEntity>> {
            // A new formatter per call, since SimpleDateFormat keeps mutable state; the key
            // becomes "cityCode:yyyyMMdd", one entry per city per day.
            val sdf: DateFormat = SimpleDateFormat("yyyyMMdd")
            val date = sdf.format(Date())
            val with = "$cityCode:$date"
            val luckEntity = KvStore.getEntry("api:calendar:luck:entity:" + with)
            if (luckEntity != null && luckEntity.key.isNotEmpty()) {
                val text = luckEntity.text
                if (!text.isNullOrEmpty()) {
                    emit(CalendarResult.CalendarResultError(
                        text.oO0O00O<LuckEntity>(
                            LuckEntity::class.java
                        )
                    ))
                    return@flow
                }
            }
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
                if (data.id == null) {
                    return CalendarResult.CalendarResultSuccess("数据拉取失败")
                }
                // This key uses data.id as its second part, while the read above uses today's
                // date.
                val with = "$cityCode:${data.id}"
                KvStore.putJson("api:calendar:luck:entity:" + with, data)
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
            val appId = FeatureGate.appId()
            val prjId = FeatureGate.prjId()
            val timestamp = System.currentTimeMillis().toString()
            val channel = FeatureGate.channel()
            val imei = FeatureGate.imei()
            val oaid = FeatureGate.oaid()
            val lsn = FeatureGate.lsn()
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
            val key = FeatureGate.config.appKey
            // Pairs are sorted before joining, so the signed string does not depend on insertion
            // order.
            param.sortWith(ParamComparator())
            val signParams = joinParams(param, true)
            // The key is appended after sorting and joining, so it always comes last.
            val signature = signParams + "&key=" + key
            val sign = signature.encodeUtf8().md5().hex()
            // Added after signing, so sign is not part of its own input.
            param.add(Pair("sign", sign))
            val requestParams = joinParams(param, false)
            AppLogger.d("请求参数-->" + requestParams.encodeUtf8().base64())

            val knowledgeTip = getKnowledgeTip()
            emit(knowledgeTip)
        }.catch {
            emit(
                CalendarResult.CalendarResultSuccess("接口异常")
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Any exception is dropped and reported as the same fetch-failure message.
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
        return CalendarResult.CalendarResultSuccess("数据拉取失败")
    }

}
