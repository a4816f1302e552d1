package ui.view

import android.content.Context
import common.ktx.util.ext.LazyKt

/** Density-independent pixels to pixels, rounded. */
fun Context.dp(value: Int): Int = LazyKt.dp(this, value)
