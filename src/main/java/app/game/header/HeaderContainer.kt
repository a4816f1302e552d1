/*
 * Lazily creates a single GameHeaderView and attaches it to the given ViewGroup.
 */
package app.game.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.mc.cpyr.lib_common.widgets.header.GameHeaderView

class HeaderContainer {
    var header: HeaderView? = null
    fun addHeader(context: Context, viewGroup: ViewGroup) {
        // Repeated calls reuse the same header instance.
        if (header == null)
            header = GameHeaderView(context)
        (header as? View)?.let {
            viewGroup.addView(it)
        }
    }
}
