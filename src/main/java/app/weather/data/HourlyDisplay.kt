package app.weather.data

import app.weather.model.WeatherData

/**
 * Hourly forecast converted for display: one item per hour, next to the forecast it came from.
 */
data class HourlyDisplay(
    var hours: List<WeatherDisplay> = emptyList(),
    var source: WeatherData? = null
)
