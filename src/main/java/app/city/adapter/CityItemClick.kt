/*
 * Click handler for non-current CacheRegistry rows. It passes the tapped view, the holder's
 * position and its item to that adapter's clickListener.
 */
package app.city.adapter

import android.view.View
import app.weather.model.CityInfo

class CityItemClick(
    val holder: CacheRegistry.DelCityViewHolder
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        holder.owner().clickListener?.run {
            val position = holder.layoutPosition
            val item = holder.owner().adapterItems[position] as CityInfo
            onItemClick(it, position, item)
        }
    }
}
