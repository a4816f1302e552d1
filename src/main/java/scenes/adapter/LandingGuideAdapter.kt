/*
 * Displays scene guide cards, each inflated from scenes_item_landing_guide and filled from a
 * CleanCardBase's icon and getInfo() texts. Both the whole card and its action button send taps to
 * the adapter's click listener. Each tap carries the tapped view, the position and the item, so
 * one listener can tell the two apart by the view.
 */
package scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import com.app.sceneslib.R
import app.ui.databinding.WarningBindingBase
import app.scene.registry.CleanCardBase as AbstractScenes

class LandingGuideAdapter : BaseBindingAdapter<AbstractScenes>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.scenes_item_landing_guide, parent, false)
        return LandingGuideViewHolder(itemView)
    }

    inner class LandingGuideViewHolder(itemView: View) : BindingViewHolder<AbstractScenes, WarningBindingBase>(itemView) {

        init {
            itemView.setOnClickListener {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as AbstractScenes
                )
            }

            // The button reports the same position and item as the card, so only the View passed
            // first tells a button tap from a card tap.
            binding.actionButton.setOnClickListener {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as AbstractScenes
                )
            }
        }

        /**
         * getInfo() is called once for each text field, so each call is expected to return the
         * same info for that scene.
         */
        override fun bind(data: AbstractScenes) {
            binding.iconImage.setImageResource(data.getIconRes())
            binding.actionButton.text = data.getInfo().buttonText
            binding.nameText.text = data.getInfo().title
            binding.messageText.text = data.getInfo().description
        }
    }
}
