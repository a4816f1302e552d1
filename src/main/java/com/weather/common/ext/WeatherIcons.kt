@file:JvmName("ViewClickBinder")

package com.weather.common.ext

import android.widget.ImageView
import app.weather.core.feature.data.WeatherFormatter
import app.weather.data.WeatherDisplay

/** Shows the icon of the weather's sky condition. */
fun bindIcon(view: ImageView, item: WeatherDisplay) {
    view.setImageResource(WeatherFormatter.formatter.iconFor(item.weatherCode.toString()))
}

/** The text, or the default where it is empty. */
fun textOrDefault(text: CharSequence?, default: String): String = if (text.isNullOrEmpty()) default else text.toString()
