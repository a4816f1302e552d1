/*
 * Shows hourly forecasts in a horizontal list and scrolls it to the entry for the current hour.
 * setData loads the list into the adapter and finds the first entry whose hour of day equals the
 * clock's. It stores that index in currentPosition, then rebinds all rows and scrolls to it.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import app.multitype.adapter.NetworkCheckAdapter as CityAdapter
import app.home.weather.ui.HourProvider
import app.weather.data.WeatherTimeFormat as DateFormatter
import app.weather.data.HourlyDisplay as HoursData
import app.weather.data.WeatherDisplay as WeatherDisplayWrap
import com.mc.cpyr.weather.base.R
import com.mc.cpyr.weather.base.databinding.HourBinding

class HomeItemHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: HourBinding
    /**
     * Built lazily by HourProvider, which receives this view, and cast to the list adapter type.
     */
    private val adapter: CityAdapter by lazy { HourProvider(this).invoke() as CityAdapter }
    var currentPosition = 0
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.mrhtq_item_home_hour, this, true)
        binding.hourList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.hourList.adapter = adapter

    }
    fun setData(hoursData: HoursData) {
        val data = hoursData.hours as MutableList<WeatherDisplayWrap>
        adapter.setNewData(data)
        var selectIndex = 0;
        // Stop at the first entry whose hour matches the current hour
        run loop@{
            // Only the hour of day is compared, so at 14:37 the first entry dated at hour 14 wins,
            // whatever its day. With no match the index stays 0. Every entry checked before a
            // match needs a non-null date.
            data.forEachIndexed { index, hourWeather ->
                if (DateFormatter.format(Date(System.currentTimeMillis()), "HH").toInt() ==
                    DateFormatter.format(hourWeather.date!!, "HH").toInt()
                ) {
                    selectIndex = index
                    return@loop
                }
            }
        }
        currentPosition = selectIndex
        adapter.notifyDataSetChanged()
        // 滚动到指定位置
        binding.hourList.scrollToPosition(currentPosition)
    }
}
