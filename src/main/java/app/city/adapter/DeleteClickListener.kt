package app.city.adapter

import android.view.View

/**
 * The click on the current city's row of the editable list: the current city stays, so the click
 * is taken and the adapter's item click (which deletes a row) is not called.
 */
class DeleteClickListener(val holder: CacheRegistry.DelCityViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
