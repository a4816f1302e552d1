package scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.ui.databinding.ButtonListBindingBase
import com.app.sceneslib.R
import com.drakeet.multitype.ItemViewBinder

/** One warning text of a guide card, a scenes_item_landing_warning row. */
class CityAdapter : ItemViewBinder<String, CityAdapter.WarningViewHolder>() {

    class WarningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val warningText: TextView = itemView.findViewById(R.id.item_warning_tv)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WarningViewHolder =
        WarningViewHolder(inflater.inflate(R.layout.scenes_item_landing_warning, parent, false))

    override fun onBindViewHolder(holder: WarningViewHolder, item: String) {
        holder.warningText.text = item
    }
}

/** The guide card binding's views under the names WarningListAdapter gives them. */
val ButtonListBindingBase.itemNameTv: TextView get() = textView
val ButtonListBindingBase.itemWarningRecycler: RecyclerView get() = recyclerView
val ButtonListBindingBase.itemBtn: android.widget.Button get() = button

/** A holder's binding under the name the scene adapters read it. */
val BaseBindingAdapter.BindingViewHolder<*, *>.mBinding: androidx.databinding.ViewDataBinding get() = binding
