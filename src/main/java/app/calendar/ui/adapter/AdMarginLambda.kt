/*
 * Acts as a size-change callback that rewrites only the top margin of the container's margin
 * layout params, keeping the other three margins, then requests a new layout; width and height are
 * unused.
 */
package app.calendar.ui.adapter

import android.view.ViewGroup
import com.vellafen.baselib.view.layout.AdContainerFrameLayout
import toolkit.common.ui.screen.DensityUtils

// Gives the ad container a 12dp top margin whenever its size changes
object AdMarginLambda : (AdContainerFrameLayout, Int, Int) -> Unit {
    override fun invoke(frameLayout: AdContainerFrameLayout, w: Int, h: Int) {
        val layoutParams = frameLayout.layoutParams

        // Containers whose layout params carry no margins are left untouched.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val leftMargin = layoutParams.leftMargin
            val rightMargin = layoutParams.rightMargin
            val bottomMargin = layoutParams.bottomMargin

            layoutParams.setMargins(
                leftMargin,
                DensityUtils.dp2px(frameLayout.context, 12),
                rightMargin,
                bottomMargin,
            )

            frameLayout.requestLayout()
        }
    }
}
