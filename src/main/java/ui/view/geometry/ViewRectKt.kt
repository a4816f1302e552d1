/*
 * Computes a view's rectangle from its window location and measured size, folding the coordinates
 * into the real display size and then shifting by the caller's offsets.
 */
package ui.view.geometry

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

internal fun computeWindowRect(view: View, decoHeight: Int, statusHeight: Int): Rect {
  val loc = IntArray(2)
  view.getLocationInWindow(loc)
  val sw = (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
    .run {
      DisplayMetrics()
        .apply {
          defaultDisplay.getRealMetrics(this)
        }.widthPixels
    }
  val sh = (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
    .run {
      DisplayMetrics()
        .apply {
          defaultDisplay.getRealMetrics(this)
        }.heightPixels
    }
  // Wrap the window location into the bounds of the real screen size.
  val startX = (loc[0] % sw)
    .let {
      // Kotlin's % keeps the sign, so with sw = 1080 and loc[0] = -100 this gives 980, and loc[0]
      // = 1200 gives 120.
      if (it >= 0) it else sw + it
    }
  val startY = (loc[1] % sh)
    .let {
      if (it >= 0) it else sh + it
    }
  val viewRect = Rect()
  // A view that has not been measured gives an empty rect at the start point.
  viewRect.set(
    startX,
    startY,
    startX + view.measuredWidth,
    startY + view.measuredHeight
  )
  // Moves the rect left by decoHeight and up by statusHeight.
  viewRect.offset(-decoHeight, -statusHeight)
  return viewRect
}
