package app.lib.scenes.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.scenes.model.WifiDevice
import app.ui.base.binding.BaseBindingAdapter
import app.ui.databinding.DetailBindingBase
import net.pmandroidctt.dlctsalgebra.bkm.R

/** A connected device on the device-detail page: icon, name and address. */
class DeleteClickListener : BaseBindingAdapter<WifiDevice>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : BindingViewHolder<WifiDevice, DetailBindingBase>(inflater.inflate(R.layout.scenes_item_wifi_device_detail, parent, false)) {
            override fun bind(item: WifiDevice) {
                binding.nameTv.text = item.name + "  " + item.ip
            }
        }
}
