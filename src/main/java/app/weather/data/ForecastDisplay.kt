package app.weather.data

import app.weather.model.DailyForecast

/**
 * Daily forecast converted for display: one item per day, each day's daytime (08h-20h) and night
 * (20h-32h) weather, next to the forecast it came from.
 */
data class ForecastDisplay(
    var days: List<WeatherDisplay> = emptyList(),
    var dayItems: List<WeatherDisplay> = emptyList(),
    var nightItems: List<WeatherDisplay> = emptyList(),
    var source: DailyForecast? = null
)
