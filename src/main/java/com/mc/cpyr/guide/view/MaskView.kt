package com.mc.cpyr.guide.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.ViewGroup

/**
 * A full-size mask in the fulling colour and alpha with a clear hole over the target rect (grown by
 * the paddings, rounded by the corner, or a circle for graph style 1). Its children are placed
 * beside the hole by their LayoutParams' anchor and fit position, then shifted by the offsets.
 */
class MaskView(context: Context) : ViewGroup(context) {

    /** The target rect grown by the paddings: the area left clear. */
    val rect = RectF()

    private val targetRect = RectF()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var fullingColor = Color.BLACK
    private var fullingAlpha = 255
    private var corner = 0
    private var padding = 0
    private var padLeft = 0
    private var padTop = 0
    private var padRight = 0
    private var padBottom = 0
    private var graphStyle = 0
    private var overlayTarget = false

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setFullingColor(color: Int) {
        fullingColor = color
        invalidate()
    }

    fun setFullingAlpha(alpha: Int) {
        fullingAlpha = alpha
        invalidate()
    }

    fun setHighTargetCorner(corner: Int) {
        this.corner = corner
        invalidate()
    }

    fun setHighTargetGraphStyle(style: Int) {
        graphStyle = style
        invalidate()
    }

    fun setOverlayTarget(overlay: Boolean) {
        overlayTarget = overlay
        invalidate()
    }

    fun setPadding(padding: Int) {
        this.padding = padding
        updateRect()
    }

    fun setPaddingLeft(padding: Int) {
        padLeft = padding
        updateRect()
    }

    fun setPaddingTop(padding: Int) {
        padTop = padding
        updateRect()
    }

    fun setPaddingRight(padding: Int) {
        padRight = padding
        updateRect()
    }

    fun setPaddingBottom(padding: Int) {
        padBottom = padding
        updateRect()
    }

    fun setTargetRect(target: Rect) {
        targetRect.set(target)
        updateRect()
    }

    private fun updateRect() {
        rect.set(
            targetRect.left - padding - padLeft,
            targetRect.top - padding - padTop,
            targetRect.right + padding + padRight,
            targetRect.bottom + padding + padBottom
        )
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val params = child.layoutParams as? LayoutParams ?: continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            var x: Float
            var y: Float
            when (params.anchor) {
                LayoutParams.ANCHOR_LEFT -> { x = rect.left - w; y = fitY(params.fitPosition, h) }
                LayoutParams.ANCHOR_TOP -> { x = fitX(params.fitPosition, w); y = rect.top - h }
                LayoutParams.ANCHOR_RIGHT -> { x = rect.right; y = fitY(params.fitPosition, h) }
                LayoutParams.ANCHOR_BOTTOM -> { x = fitX(params.fitPosition, w); y = rect.bottom }
                else -> { x = fitX(params.fitPosition, w); y = fitY(params.fitPosition, h) }
            }
            val left = (x + params.offsetX).toInt()
            val top = (y + params.offsetY).toInt()
            child.layout(left, top, left + w, top + h)
        }
    }

    private fun fitX(fit: Int, w: Int): Float = when (fit) {
        LayoutParams.FIT_END -> rect.right - w
        LayoutParams.FIT_CENTER -> rect.centerX() - w / 2f
        else -> rect.left
    }

    private fun fitY(fit: Int, h: Int): Float = when (fit) {
        LayoutParams.FIT_END -> rect.bottom - h
        LayoutParams.FIT_CENTER -> rect.centerY() - h / 2f
        else -> rect.top
    }

    override fun onDraw(canvas: Canvas) {
        maskPaint.color = fullingColor
        maskPaint.alpha = fullingAlpha
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        if (overlayTarget) {
            return
        }
        if (graphStyle == 1) {
            canvas.drawCircle(rect.centerX(), rect.centerY(), maxOf(rect.width(), rect.height()) / 2f, erasePaint)
        } else {
            canvas.drawRoundRect(rect, corner.toFloat(), corner.toFloat(), erasePaint)
        }
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
        LayoutParams(p.width, p.height)

    class LayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
        var anchor = ANCHOR_BOTTOM
        var fitPosition = FIT_CENTER
        var offsetX = 0
        var offsetY = 0

        companion object {
            const val ANCHOR_LEFT = 1
            const val ANCHOR_TOP = 2
            const val ANCHOR_RIGHT = 3
            const val ANCHOR_BOTTOM = 4
            const val ANCHOR_OVER = 5
            const val FIT_START = 16
            const val FIT_END = 32
            const val FIT_CENTER = 48
        }
    }
}
