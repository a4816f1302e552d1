package app.common.ext

import android.view.View

/**
 * Sets [block] as the view's click listener; it is called with the clicked view.
 */
fun View.clickWithListener(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/**
 * Sets [block] as the view's click listener, as [clickWithListener] does.
 */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
