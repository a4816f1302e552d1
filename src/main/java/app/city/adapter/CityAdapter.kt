/*
 * Binds CityInfo rows for the city list and marks as activated the row whose name matches the city
 * from WeatherHandler.loader. Holders pass taps and long presses to the adapter's clickListener
 * and longClickListener, along with the row's position and item. Every bind also starts realtime
 * and weather-data requests for that city through WeatherAPI.client, and the results are logged on
 * the main thread.
 */
package app.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.clickWithListener
import app.process.AppLogger
import app.ui.R
import app.ui.base.binding.BaseBindingAdapter
import app.ui.base.binding.BaseBindingAdapter.BindingViewHolder
import app.ui.databinding3.CityItemBinding
import app.weather.core.common.domain.handler.WeatherHandler
import app.weather.model.CityInfo
import com.app.core.weather.data.source.WeatherAPI
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class CityAdapter : BaseBindingAdapter<CityInfo>() {

    inner class CityViewHolder(itemView: View ) : BindingViewHolder<CityInfo, CityItemBinding>(itemView) {

        init {
            itemView.clickWithListener { view ->
                val clickListener = clickListener
                clickListener?.run {
                    // The position is read when the tap happens, so the reported item follows the
                    // holder's current place in the list.
                    val position = layoutPosition
                    val item = adapterItems[position] as CityInfo
                    onItemClick(view, position, item)
                }
            }

            // Without a long-click listener the long press is still consumed
            itemView.setOnLongClickListener {
                val listener = longClickListener
                listener?.run {
                    val position = layoutPosition
                    val item = adapterItems[position] as CityInfo
                    onItemClick(it, position, item)
                }?:true
            }
        }

        override fun bind(t: CityInfo) {
            binding.cityName.text = t.cityName
            // isActivated is assigned on every bind, both true and false, so a recycled row does
            // not keep the highlight of the city it showed before.
            binding.rootView.isActivated = t.cityName == (WeatherHandler.loader.load()?.value as CityInfo?)?.cityName
            AppLogger.logger.d("-----cityInfo--$t")
            // Both results are only logged and nothing from them reaches the views. A new pair of
            // requests starts each time the row is bound.
            WeatherAPI.client.fetchRealtime(t.cityId, t.cityCode, t.cityRegion).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                AppLogger.logger.d("result111 --${it}")
            })
            WeatherAPI.client.fetchWeatherData(t.cityId, t.cityCode, t.cityRegion).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                AppLogger.logger.d("result2222 --${it}")
            })
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        CityViewHolder(inflater.inflate(R.layout.layout_city_item, parent, false))
}
