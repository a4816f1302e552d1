/*
 * Provides the footer row of the city list: the row carries no bound data, and a tap passes the
 * footer bean at the row's layout position to the base adapter's click listener.
 */
package app.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.clickWithListener
import app.ui.R
import app.ui.base.binding.BaseBindingAdapter
import app.ui.databinding3.CityFooterItemBinding

class CityFooterProvider : BaseBindingAdapter<CityFooterBean>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.layout_city_footer_item, parent, false)
        return CityFooterViewHolder(binding)
    }

    inner class CityFooterViewHolder(binding: View) : BindingViewHolder<CityFooterBean, CityFooterItemBinding>(binding) {
        init {
            binding.clickWithListener { view ->
                clickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(view, position, this@CityFooterProvider.adapter.items[position] as CityFooterBean)
                }
            }

        }


        /**
         * Nothing to bind; the footer's content comes entirely from its layout.
         */
        override fun bind(t: CityFooterBean) {
        }

    }
}
