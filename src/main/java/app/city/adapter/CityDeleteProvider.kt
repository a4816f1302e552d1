/*
 * Binds city header items for a list where cities are deleted: it inflates the row, shows either a
 * locating icon or the city name, and forwards taps and long presses to the base adapter's
 * listeners with the item found at the row's layout position.
 */
package app.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.clickWithListener
import app.ui.R
import app.ui.base.binding.BaseBindingAdapter
import app.ui.databinding3.DelCityHeaderItemBinding

class CityDeleteProvider : BaseBindingAdapter<CityHeaderBean>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.layout_del_city_header_item, parent, false)
        return CityDeleteViewHolder(binding)
    }

    inner class CityDeleteViewHolder(binding: View) : BindingViewHolder<CityHeaderBean, DelCityHeaderItemBinding>(binding) {
        init {
            // Looking the item up at the current layout position, not at bind time, keeps it in
            // step with the row the holder now shows.
            binding.clickWithListener { view ->
                clickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(view, position, this@CityDeleteProvider.adapter.items[position] as CityHeaderBean)
                }
            }


            binding.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    // With no long-click listener the press still counts as consumed; otherwise
                    // the listener's return value decides.
                    return longClickListener?.let { listener ->
                        val position = layoutPosition
                        val item = this@CityDeleteProvider.adapter.items[position] as CityHeaderBean
                        listener.onItemClick(view!!, position, item)
                    } ?: true
                }

            })
        }


        override fun bind(t: CityHeaderBean) {
            // An empty name is the locating entry: hide the locating text and show the locating
            // icon.
            if (t.name.length == 0) {
                binding.cityNameLocating.visibility = View.GONE
                binding.locatingIcon.setImageResource(R.drawable.ic_weather_locating_white)
            } else {
                binding.cityName.text = t.name
            }

        }

    }
}
