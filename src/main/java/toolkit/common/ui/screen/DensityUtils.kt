package toolkit.common.ui.screen

import android.content.Context

object DensityUtils {
    /**
     * Converts dp to whole pixels at the screen's density, rounded to the nearest pixel.
     */
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
