/*
 * Shows a list of cities in which the row of the currently loaded city behaves differently from
 * the rest. Each bind compares names with the city from WeatherHandler.loader, and owner() lets
 * the separate CityItemClick class reach this adapter's click listener and items.
 */
package app.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.onClick
import app.ui.R
import app.ui.base.binding.BaseBindingAdapter
import app.ui.base.binding.BaseBindingAdapter.BindingViewHolder
import app.ui.databinding3.DelCityItemBinding
import app.weather.core.common.domain.handler.WeatherHandler
import app.weather.model.CityInfo

class CacheRegistry :
    BaseBindingAdapter<CityInfo>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        DelCityViewHolder(inflater.inflate(R.layout.layout_del_city_item, parent, false))


    inner class DelCityViewHolder(itemView: View): BindingViewHolder<CityInfo, DelCityItemBinding>(itemView) {
        init {
            // Without a long-click listener the long press is still consumed
            itemView.setOnLongClickListener {
                val listener = longClickListener
                listener?.run {
                    // The item is looked up by layoutPosition when the press happens, so the
                    // listener gets the row at its current place in the list.
                    val position = layoutPosition
                    val item = adapterItems[position] as CityInfo
                    onItemClick(it, position, item)
                }?:true
            }
        }

        override fun bind(t: CityInfo) {
            val binding = this.binding
            binding.cityName.text = t.cityName
            val current = WeatherHandler.loader.load()?.value as CityInfo?
            // The current city shows its button; other cities get the item click
            if (t.cityName == current?.cityName) {
                binding.currentCityBtn.visibility = View.VISIBLE
                binding.rootLayout.setOnClickListener(DeleteClickListener(this))
            }else{
                binding.currentCityBtn.visibility = View.GONE
                itemView.onClick(CityItemClick(this))
            }
        }

        internal fun owner(): CacheRegistry = this@CacheRegistry
    }

}
