/*
 * Handles long presses on city header rows by forwarding the row's position and item to the
 * enclosing provider's long-click listener.
 */
package app.city.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CityHeaderLongClickListener(val holder: CityHeaderProvider.CityHeaderViewHolder) :
    View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        // Rows without an adapter position, such as removed ones, are skipped, and the press is
        // consumed because true is returned either way.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            holder.run {
                outer().longClickListener?.let { listener ->
                    val position = layoutPosition
                    val item = outer().adapter.items[position] as CityHeaderBean
                    listener.onItemClick(view!!, position, item)

                }
            }
        }
        return true
    }


}
