/*
 * Binds city header rows that show live weather: for a named city it sets the title and requests
 * real-time and hourly weather by city code, handing each result on the main thread to
 * WeatherLambda with this holder. Long presses go to a separate listener class that reaches the
 * provider through outer().
 */
package app.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.clickWithListener
import com.core.common.base.log.impl.AppLogger
import app.ui.R
import app.ui.base.binding.BaseBindingAdapter
import app.ui.databinding3.CityWeatherBinding
import app.weather.handler.WeatherManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.WeatherLambda

class CityHeaderProvider : BaseBindingAdapter<CityHeaderBean>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.layout_city_header_item, parent, false)
        return CityHeaderViewHolder(binding)
    }

    inner class CityHeaderViewHolder(binding: View) : BindingViewHolder<CityHeaderBean, CityWeatherBinding>(binding) {
        init {
            binding.let {
                it.clickWithListener { view ->
                    clickListener?.let { listener ->
                        val position = layoutPosition
                        listener.onItemClick(view, position, this@CityHeaderProvider.adapter.items[position] as CityHeaderBean)
                    }
                }
            }

        }

        override fun bind(t: CityHeaderBean) {
            AppLogger.log("item----" + t.toString())
            if (t.name.length > 0) {
                binding.titleView.text = t.name
                AppLogger.log("------itemheader--->${t.id}----${t.type}")
                // Each bind subscribes again; the two streams are told apart by the first
                // WeatherLambda argument, 0 for real-time and 1 for hourly.
                WeatherManager.getRealTimeWeather(t.cityCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { WeatherLambda(0, this).invoke(it) })
                WeatherManager.getHourlyWeather(t.cityCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { WeatherLambda(1, this).invoke(it) })
            }
            binding.root.let {
                // A fresh listener replaces the previous one on every bind.
                it.setOnLongClickListener(CityHeaderLongClickListener(this))
            }
        }

        /**
         * Lets code outside the inner class reach the provider's listeners and adapter, which it
         * cannot name with a qualified this.
         */
        fun outer(): CityHeaderProvider = this@CityHeaderProvider
    }
}
