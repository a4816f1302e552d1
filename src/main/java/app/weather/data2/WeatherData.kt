/*
 * Holds one day's weather for a city; temperatures default to empty text, and the weather counts
 * as fine only for two exact names.
 */
package app.weather.data2

data class WeatherData(
    var city: CharSequence,
    var day: CharSequence,
    var weatherName: CharSequence,
    var weatherIcon: Int,
    var temperature: CharSequence = "",
    var highTemperature: CharSequence = "",
    var lowTemperature: CharSequence = ""
) {
    fun isFineWeather(): Boolean = weatherName == "晴" || weatherName == "多云"
}
