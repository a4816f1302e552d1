/*
 * A relative layout that inflates a data-bound weather panel into itself while it is constructed
 * and exposes that binding. It also holds two flags and a bubble list that is built lazily.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.home.weather.ui.Bubble
import app.home.weather.ui.WeatherAwardItemsFactory
import app.ui.R
import app.ui.databinding3.WeatherPanelBinding
import java.util.concurrent.atomic.AtomicBoolean

class WeatherAwardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    lateinit var binding: WeatherPanelBinding

    /**
     * Both flags start true.
     */
    private val isWeatherActivityInit = AtomicBoolean(true)
    private val isWtBubbleShow: AtomicBoolean = AtomicBoolean(true)

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because this view is passed with attachToRoot true, the panel becomes its child, and
        // binding is set before any caller can read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.sztq_view_weather_award_layout, this, true)
    }

    /**
     * The factory is given this view and runs on first access; the cast expects it to return
     * Bubble items.
     */
    private val mutableList: List<Bubble> by lazy { WeatherAwardItemsFactory(this).invoke() as List<Bubble> }
}
