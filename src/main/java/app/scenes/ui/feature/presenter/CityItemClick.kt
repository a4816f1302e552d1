package app.scenes.ui.feature.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.scenes.model.WifiDevice
import app.ui.base.binding.BaseBindingAdapter
import app.ui.databinding.TextOnlyBindingBase
import net.pmandroidctt.dlctsalgebra.bkm.R

/** A device the network check found: its name and address, one row each. */
class CityItemClick : BaseBindingAdapter<WifiDevice>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : BindingViewHolder<WifiDevice, TextOnlyBindingBase>(inflater.inflate(R.layout.scenes_item_wifi_device, parent, false)) {
            override fun bind(item: WifiDevice) {
                binding.titleView.text = item.name + "  " + item.ip
            }
        }
}
