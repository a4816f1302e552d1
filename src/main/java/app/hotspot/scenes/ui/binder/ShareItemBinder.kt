package app.hotspot.scenes.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.hotspot.scenes.model.ShareOption
import com.drakeet.multitype.ItemViewBinder
import net.pmandroidctt.dlctsalgebra.bkm.R

/** A hotspot share row: the step's text, marked done. */
class ShareItemBinder : ItemViewBinder<ShareOption, ShareItemBinder.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.task_item_name_tv)
        val state: TextView = itemView.findViewById(R.id.task_item_status_tv)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.scenes_item_task, parent, false))

    override fun onBindViewHolder(holder: Holder, item: ShareOption) {
        holder.text.text = item.text
        holder.state.text = "已完成"
    }
}
