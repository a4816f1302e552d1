/*
 * Displays file menu entries as list rows, each inflated from scenes_item_file_menu. The holder
 * copies a FileMenuItem's title, description and icon into its binding. A tap on a row goes to the
 * adapter's click listener with the row's position and item.
 */
package scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import com.app.sceneslib.R
import app.ui.databinding.ListRowBindingBase
import app.scenes.model.FileMenuItem

class FileMenuAdapter : BaseBindingAdapter<FileMenuItem>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.scenes_item_file_menu, parent, false)
        return FileMenuViewHolder(itemView)
    }

    inner class FileMenuViewHolder(itemView: View) : BindingViewHolder<FileMenuItem, ListRowBindingBase>(itemView) {

        init {
            // The item is looked up by layoutPosition when the tap happens, so a listener set once
            // still reports whatever item the recycled row shows now; with no clickListener the
            // tap is ignored.
            itemView.setOnClickListener {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as FileMenuItem
                )
            }
        }

        override fun bind(data: FileMenuItem) {
            binding.subtitleText.text = data.desc
            binding.titleText.text = data.title
            binding.iconImage.setImageResource(data.iconRes)
        }
    }
}
