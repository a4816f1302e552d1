package com.mc.cpyr.mrhtq.ui.home.view

import app.weather.data.WeatherDisplay

// The life indices of a WeatherDisplay under the names the life card reads.
val WeatherDisplay.comfortLevel: CharSequence get() = comfortLv
val WeatherDisplay.carWashingLevel: CharSequence get() = carWashing
val WeatherDisplay.uvIndex: CharSequence get() = uv
val WeatherDisplay.coldLevel: CharSequence get() = coldLv
val WeatherDisplay.dressingLevel: CharSequence get() = dressing
