/*
 * Shows a horizontally scrolling row of daily forecasts. The constructor inflates the layout and
 * wires a horizontal LinearLayoutManager and a lazily created DayAdapter to its RecyclerView.
 * setData then hands the forecast's day list to the adapter. The adapter's convert fills each row
 * from one WeatherDisplay and styles the first row as the highlighted one.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.weather.data.ForecastDisplay as DayData
import app.weather.data.WeatherDisplay as WeatherDisplayWrap
import com.mc.cpyr.weather.base.R
import com.mc.cpyr.weather.base.databinding.HomeWeatherDailyBinding
import app.ui.databinding3.ListContainerBinding
import com.weather.common.ext.bindIcon

class HomeItemDaysView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: ListContainerBinding
    /**
     * Created on first access inside init, so it exists before any setData call.
     */
    private val adapter by lazy { DayAdapter(R.layout.mrhtq_item_home_day_weather) }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.mrhtq_item_home_day, this, true)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.adapter = adapter
    }

    fun setData(dayData: DayData) {
        // Replaces the adapter's entire list, and the cast only changes the static list type.
        adapter.setNewInstance(dayData.days as MutableList<WeatherDisplayWrap>)
    }
    class DayAdapter(layoutId: Int) :
        BaseQuickAdapter<WeatherDisplayWrap, BaseViewHolder>(layoutId, null) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: WeatherDisplayWrap) {
            (holder as BaseDataBindingHolder<HomeWeatherDailyBinding>).dataBinding?.let { binding ->
                val position = holder.adapterPosition
                // Holders are recycled, so both branches set the typefaces and the background.
                // Without the else, a row reusing the first row's holder would stay bold and
                // highlighted.
                if (position == 0) {
                    binding.itemBg.setBackgroundResource(R.drawable.mrhtq_home_hour_item_bg_shape)
                    binding.week.typeface = Typeface.DEFAULT_BOLD
                    binding.weatherName.typeface = Typeface.DEFAULT_BOLD
                } else {
                    binding.week.typeface = Typeface.DEFAULT
                    binding.weatherName.typeface = Typeface.DEFAULT
                    binding.itemBg.setBackgroundResource(0)
                }
                binding.time.text = item.day
                binding.week.text = item.dayName
                binding.weatherName.text = item.weatherName
                // Low comes before high, so low 12 and high 20 give "12°/20°".
                binding.hightLowTv.text = StringBuilder()
                    .append(item.temperatureLow).append("°/")
                    .append(item.temperatureHigh)
                    .append("°").toString()
                bindIcon(binding.icWeather, item)
            }
        }

        /**
         * Supplying a data-binding holder here is what lets convert cast its holder to
         * BaseDataBindingHolder.
         */
        override fun createBaseViewHolder(view: View): BaseViewHolder {
            return BaseDataBindingHolder<HomeWeatherDailyBinding>((view))
        }
    }
}
