/*
 * Holds one weather reading or forecast entry for display, mapped to and from JSON by Gson through
 * the short keys given in each @SerializedName; fields marked @Transient are left out of that
 * JSON. getDateText fills cachedDateText lazily from calendar, and isNamedDay recomputes namedDay
 * from dayName on each read. equals and hashCode both call these two members, so comparing or
 * hashing an instance can write those cached fields as a side effect. The hand-written equals,
 * hashCode and toString replace the data-class versions, while copy and the componentN functions
 * still cover only the constructor parameters.
 */
package app.weather.data

import java.util.Calendar
import java.util.Date
import com.google.gson.annotations.SerializedName

data class WeatherDisplay(

     @SerializedName( "tlv") var tempLv : Int = 0,
     @SerializedName( "thlv") var tempHighLv : Int = 0,
     @Transient var calendar  : Calendar? = null,
     @SerializedName( "aqilv") var airQualityLv : Int = 0,
     @SerializedName( "wlv") var wind_level: Int = 0,
     @Transient var date: Date?= null,
     @SerializedName( "tllv") var tempLowLv : Int = 0,
     @SerializedName( "t") var temperature : CharSequence = "",
     @SerializedName( "tl") var temperatureLow : CharSequence = "",
     @SerializedName( "th") var temperatureHigh : CharSequence = "",
     @SerializedName( "wc") var weatherCode : CharSequence = "",
     @SerializedName( "wn")  var weatherName : CharSequence = "",
     @SerializedName( "hu") var humidity : CharSequence = "",
     @SerializedName( "pr") var pressure : CharSequence = "",
     @SerializedName( "wd") var windDirect : CharSequence = "",
     @SerializedName( "wi") var wind : CharSequence = "",
     @SerializedName( "uv") var uv :CharSequence = "",
     @SerializedName( "aqi") var airQuality : CharSequence = "",
     @SerializedName( "vis") var visibility: CharSequence = "",
     @SerializedName(  "srt") var sunRiseTime : CharSequence = "",
     @SerializedName( "sst") var sunSetTime : CharSequence = "",
     @Transient var futureAlert : CharSequence = "",
     @SerializedName("h") var hour: CharSequence = "",
     @SerializedName("d") var day : CharSequence = "",
     @SerializedName("lifeLv") var comfortLv: CharSequence = "",
     @SerializedName("coldLv") var coldLv : CharSequence = "",
     @SerializedName("carWashingLv") var carWashing : CharSequence = "",
     @SerializedName("dressingLv") var dressing: CharSequence = ""

) {
    // Set only in code, never read from JSON; it appears in toString but not in equals or
    // hashCode.
    @Transient var weatherIcon : Int = 0

    /**
     * 指定命名的日 - 今天明天后天
     */
    @Transient var namedDay : Boolean = false

    @SerializedName("d") var day_key : CharSequence = ""

    @Transient var dayName: String = ""

    /**
     * Formatted text of [calendar], computed on first use.
     */
    @Transient var cachedDateText : String = ""

    // Formats calendar through DeleteClickListener.format(it, false) and keeps the result. While
    // calendar is null, or while the formatted text is empty, nothing is stored and the next call
    // tries again. Once the cache is nonempty it is returned as is: assigning a new calendar does
    // not refresh it unless cachedDateText is reset to empty.
    fun getDateText() :String {
        if(cachedDateText.isEmpty()){
            calendar?.let {
                cachedDateText =  DeleteClickListener.format(it, false)
            }
        }
        return cachedDateText
    }

    /**
     * 有属性名的日期: 今天,明天,后天
     */
    val isNamedDay: Boolean
        get() {
            // Only the exact strings 今天, 明天 and 后天 match, so dayName "明天" gives true and "" or
            // "周一" gives false; the getter also stores the result in namedDay, so namedDay
            // reflects dayName only after this has been read.
            namedDay = when (dayName) {
                "今天",
                "明天",
                "后天" -> true
                else -> false
            }
            return namedDay
        }

    // Equality covers the text fields, wind_level, airQualityLv, date, calendar, the derived date
    // text and the named-day flag; it skips the three temperature levels, weatherIcon and the raw
    // dayName except through isNamedDay.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as WeatherDisplay

        if (temperature != other.temperature) return false
        if (this.temperatureLow != other.temperatureLow) return false
        if (this.temperatureHigh != other.temperatureHigh) return false
        if (weatherCode != other.weatherCode) return false
        if (weatherName != other.weatherName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (windDirect != other.windDirect) return false
        if (this.wind != other.wind) return false
        if (wind_level != other.wind_level) return false
        if (uv != other.uv) return false
        if (airQualityLv != other.airQualityLv) return false
        if (this.airQuality != other.airQuality) return false
        if (visibility != other.visibility) return false
        if (this.sunRiseTime != other.sunRiseTime) return false
        if (this.sunSetTime != other.sunSetTime) return false
        if (futureAlert != other.futureAlert) return false
        if (date != other.date) return false
        if (calendar != other.calendar) return false
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false
        // Calls getDateText on both sides, which may fill either cache during the comparison.
        if (getDateText() != other.getDateText()) return false
        if (isNamedDay != other.isNamedDay) return false
        if (carWashing != other.carWashing) return false
        return dressing == other.dressing
    }

    // Mixes the same members that equals checks, in the same order, using the usual 31 * result +
    // h step, so equal instances hash alike; Int fields are added directly and the nullable date
    // and calendar contribute 0 when null.
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result =31 * result + temperatureLow.hashCode()
        result =31 * result + temperatureHigh.hashCode()
        result =31 * result + weatherCode.hashCode()
        result =31 * result + weatherName.hashCode()
        result =31 * result + humidity.hashCode()
        result =31 * result + pressure.hashCode()
        result =31 * result + windDirect.hashCode()
        result =31 * result + wind.hashCode()
        result =31 * result + wind_level
        result =31 * result + uv.hashCode()
        result =31 * result + airQualityLv
        result =31 * result + airQuality.hashCode()
        result =31 * result + visibility.hashCode()
        result =31 * result + sunRiseTime.hashCode()
        result =31 * result + sunSetTime.hashCode()
        result =31 * result + futureAlert.hashCode()
        result =31 * result + (date?.hashCode() ?: 0)
        result =31 * result + (calendar?.hashCode() ?: 0)
        result =31 * result + hour.hashCode()
        result =31 * result + day.hashCode()
        result =31 * result + comfortLv.hashCode()
        result =31 * result + coldLv.hashCode()
        // Like equals, this may fill cachedDateText, so the hash can be computed before any
        // explicit call to getDateText.
        result =31 * result + getDateText().hashCode()
        result =31 * result + isNamedDay.hashCode()
        result =31 * result + carWashing.hashCode()
        result =31 * result + dressing.hashCode()
        return result
    }

    // Prints under the label WeatherDisplayWrap and includes the levels and weatherIcon that
    // equals ignores, but leaves out dayName, namedDay and cachedDateText.
    override fun toString(): String {
        return StringBuilder().append("WeatherDisplayWrap(")
            .append("tempLv=").append(tempLv).append(", ")
            .append("tempHighLv=").append(tempHighLv).append(", ")
            .append("tempLowLv=").append(tempLowLv).append(", ")
            .append("temperature=").append(temperature).append(", ")
            .append("temperatureLow=").append(this.temperatureLow).append(", ")
            .append("temperatureHigh=").append(this.temperatureHigh).append(", ")
            .append("weatherCode=").append(weatherCode).append(", ")
            .append("weatherName=").append(weatherName).append(", ")
            .append("weatherIcon=").append(weatherIcon).append(", ")
            .append("humidity=").append(humidity).append(", ")
            .append("pressure=").append(pressure).append(", ")
            .append("windDirect=").append(windDirect).append(", ")
            .append("wind=").append(wind).append(", ")
            .append("windLv=").append(wind_level).append(", ")
            .append("uv=").append(uv).append(", ")
            .append("airQualityLv=").append(airQualityLv).append(", ")
            .append("airQuality=").append(airQuality).append(", ")
            .append("visibility=").append(visibility).append(", ")
            .append("sunRiseTime=").append(this.sunRiseTime).append(", ")
            .append("sunSetTime=").append(this.sunSetTime).append(", ")
            .append("futureAlert=").append(futureAlert).append(", ")
            .append("date=").append(date).append(", ")
            .append("calender=").append(calendar).append(", ")
            .append("hour=").append(hour).append(", ")
            .append("day=").append(day).append(", ")
            .append("comfortLv=").append(comfortLv).append(", ")
            .append("coldLv=").append(coldLv).append(", ")
            .append("carWashingLv=").append(carWashing).append(", ")
            .append("dressingLv=").append(dressing).append(")")
            .toString()
    }
}
