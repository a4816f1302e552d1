package scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import com.app.sceneslib.R
import app.ui.databinding.WarningBindingBase
import com.app.sceneslib.manager.scenes.AbstractScenes
import com.common.view.ext.setClickListener

/**
 * Shows each scene as a landing-guide row inflated from scenes_item_landing_guide.
 */
class LandingGuideAdapter : BaseBindingAdapter<AbstractScenes>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.scenes_item_landing_guide, parent, false)
        return LandingGuideViewHolder(itemView)
    }

    inner class LandingGuideViewHolder(itemView: View) : BindingViewHolder<AbstractScenes>(itemView) {

        init {
            // The row and its button report to the same listener; the listener tells them apart by
            // the view passed. layoutPosition is read at click time, so the item is the one shown
            // now.
            itemView.setClickListener {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    dataSource.getData()[layoutPosition] as AbstractScenes
                )
            }

            (mBinding as WarningBindingBase).itemBtn.setClickListener {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    dataSource.getData()[layoutPosition] as AbstractScenes
                )
            }
        }

        /**
         * Every field is overwritten so a recycled row keeps nothing from its last item.
         */
        override fun bind(data: AbstractScenes) {
            (mBinding as WarningBindingBase).itemIv.setImageResource(data.iconRes)
            (mBinding as WarningBindingBase).itemBtn.text = data.info.buttonText
            (mBinding as WarningBindingBase).itemNameTv.text = data.info.name
            (mBinding as WarningBindingBase).itemDescTv.text = data.info.description
        }
    }
}
