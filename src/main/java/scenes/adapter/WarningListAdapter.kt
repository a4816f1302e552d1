/*
 * Displays each scene as a card with a title, an action button and a nested vertical list of that
 * scene's warning strings. Every holder owns its own child MultiTypeAdapter and sets up the nested
 * RecyclerView's layout manager once, in init. bind then only swaps the warning list, or hides the
 * nested list when there is nothing to show.
 */
package scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import com.app.sceneslib.R
import app.ui.databinding.ButtonListBindingBase
import app.scene.registry.CleanCardBase as AbstractScenes
import com.common.view.ext.setClickListener
import com.drakeet.multitype.MultiTypeAdapter

class WarningListAdapter : BaseBindingAdapter<AbstractScenes>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView =
            layoutInflater.inflate(R.layout.scenes_item_landing_guide_card, parent, false)
        return WarningCardViewHolder(itemView)
    }

    inner class WarningCardViewHolder(itemView: View) : BindingViewHolder<AbstractScenes, ButtonListBindingBase>(itemView) {

        // Lists the scene's warning texts inside the card.
        val childAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter().apply { this.register(String::class,CityAdapter()) } }

        /**
         * The layout manager is set here, before the first bind, because a RecyclerView lays out
         * no rows without one.
         */
        init {
            (mBinding as ButtonListBindingBase).itemWarningRecycler.layoutManager = LinearLayoutManager(itemView.context)

            // Card and button taps both read the item at layoutPosition when the tap happens, so
            // the one-time listeners stay correct after the row is recycled.
            itemView.setClickListener {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as AbstractScenes
                )
            }

            (mBinding as ButtonListBindingBase).itemBtn.setClickListener {
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapterItems[layoutPosition] as AbstractScenes
                )
            }
        }

        override fun bind(data: AbstractScenes) {
            (mBinding as ButtonListBindingBase).itemNameTv.text = data.getInfo().title
            (mBinding as ButtonListBindingBase).itemBtn.text = data.getInfo().buttonText

            val warnings = data.getWarnings()
            // When warnings is null or empty, the nested list is hidden and bind returns early.
            // The childAdapter keeps the previous scene's items, but they stay invisible until a
            // later bind has warnings.
            if (warnings.isNullOrEmpty()) {
                (mBinding as ButtonListBindingBase).itemWarningRecycler.visibility = View.GONE
                return
            } else {
                (mBinding as ButtonListBindingBase).itemWarningRecycler.visibility = View.VISIBLE
            }

            // The adapter is attached only on the first bind that has warnings, so a recycled
            // holder reuses its existing childAdapter and does not reset the nested list.
            if ((mBinding as ButtonListBindingBase).itemWarningRecycler.adapter == null) {
                (mBinding as ButtonListBindingBase).itemWarningRecycler.adapter = childAdapter
            }
            // Assigning items does not redraw anything by itself, so the full notifyDataSetChanged
            // refresh is required after each swap.
            childAdapter.items = warnings
            childAdapter.notifyDataSetChanged()
        }
    }
}
