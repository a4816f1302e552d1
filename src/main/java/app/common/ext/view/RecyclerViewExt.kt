package app.common.ext.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Settings for a list laid out inside a scrolling page: the page scrolls, not the list, and rows
 * change in place without the change animation.
 */
fun RecyclerView.applyDefaults() {
    isNestedScrollingEnabled = false
    itemAnimator = null
}
