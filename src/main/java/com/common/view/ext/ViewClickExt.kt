package com.common.view.ext

import android.view.View

/** Sets a click listener that hands the clicked view to block. */
fun View.setClickListener(block: (View) -> Unit) {
    setOnClickListener(block)
}
