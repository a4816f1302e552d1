package app.weather.data

import java.util.Calendar

/**
 * Text helpers of the weather display: wind direction, wind force, air quality and ultraviolet level
 * names, and the weekday name of a date.
 */
object DeleteClickListener {

    /** Ultraviolet level names, indexed by the level (0 none, 1 weakest ... 5 very strong). */
    @JvmField
    val levels: List<String> = listOf("无", "最弱", "弱", "中等", "强", "很强")

    private val directions = arrayOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")

    /** Upper wind speeds (km/h) of Beaufort forces 0 to 11; faster is force 12. */
    private val beaufortLimits = floatArrayOf(1f, 6f, 12f, 20f, 29f, 39f, 50f, 62f, 75f, 89f, 103f, 118f)

    private val shortWeekdays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    private val longWeekdays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /** Direction the wind blows from, in degrees clockwise from north, as one of eight names. */
    fun windDirection(degrees: Float): String {
        val normalized = ((degrees % 360f) + 360f) % 360f
        return directions[Math.round(normalized / 45f) % 8]
    }

    /** Beaufort force of a wind speed in km/h. */
    fun windLevel(speed: Float): Int {
        for (i in beaufortLimits.indices) {
            if (speed < beaufortLimits[i]) return i
        }
        return beaufortLimits.size
    }

    fun windDescription(speed: Float): String = "${windLevel(speed)}级"

    /** Category of a China AQI value. */
    fun airQualityText(aqi: Int): String = when {
        aqi <= 50 -> "优"
        aqi <= 100 -> "良"
        aqi <= 150 -> "轻度污染"
        aqi <= 200 -> "中度污染"
        aqi <= 300 -> "重度污染"
        else -> "严重污染"
    }

    /** Weekday of [calendar]: "周一" or, with [fullName], "星期一". */
    @JvmStatic
    fun format(calendar: Calendar, fullName: Boolean): String {
        val index = calendar.get(Calendar.DAY_OF_WEEK) - 1
        return if (fullName) longWeekdays[index] else shortWeekdays[index]
    }
}
