package com.calendar.home.util

import android.content.Context

object ScreenUtils {
    /**
     * The height of the system navigation bar in pixels, or 0 when the system declares none.
     */
    fun navigationBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
