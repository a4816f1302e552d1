package app.weather.data

import app.weather.model.DailyForecast

/**
 * Daily forecast converted for display: one item per day, next to the forecast it came from.
 */
data class ForecastDisplay(
    var days: List<WeatherDisplay> = emptyList(),
    var source: DailyForecast? = null
)
