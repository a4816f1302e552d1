package app.weather.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a date by a pattern, e.g. "HH" for its hour. */
object WeatherTimeFormat {
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
