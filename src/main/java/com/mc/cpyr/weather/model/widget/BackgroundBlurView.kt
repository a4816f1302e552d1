/*
 * Keeps a bitmap background and shows a blurred copy of it. setBackground captures any
 * BitmapDrawable as the source. BlurWorker then downscales it into one of two alternating buffers
 * and blurs it with RenderScript's intrinsic blur on a background dispatcher, and the result is
 * installed as the background on the main thread. The radius, the stored pending radius and the
 * running radius decide whether a blur starts, is skipped, or is queued to run again through a
 * posted Runnable. Detaching cancels the coroutine scope, restores the unblurred source and frees
 * the buffers, while attaching makes a fresh scope and blurs again.
 */
package com.mc.cpyr.weather.model.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import app.core.SocialAgent.media.ClickMonitor.AdConfigStore.ViewVisibilityUtils
import com.core.common.base.log.impl.AppLogger

class BackgroundBlurView : View {

    constructor(context: Context) : super(context, null, 0)

    private var sourceDrawable: BitmapDrawable? = null
    private var radius = 0
    /**
     * Buffers are this many times smaller in each dimension, so a 1080x1920 source gives 270x480
     * buffers.
     */
    private var downsampleFactor = 4

    /**
     * Holds two same-size bitmaps, each paired with a canvas that draws into it, and index picks
     * the one the next blur writes into.
     */
    private inner class BlurBuffers(bitmap: Bitmap) {
        val bitmaps = arrayOf(bitmap, Bitmap.createBitmap(bitmap))
        lateinit var drawers: Array<drawSurface>
        var index = 0
    }
    private inner class drawSurface(
        val canvas: Canvas,
        val paint: Paint
    )

    private inner class BlurWorker {
        var sourceBitmap: Bitmap? = null
            set(value) {
                // A different bitmap resets pendingRadius to -1, so the next blur runs even at an
                // unchanged radius, and rebuilds the buffers at the new size; the same instance
                // changes nothing.
                val previous = field
                if (previous == value) return
                field = value
                if (previous != value) {
                    pendingRadius.set(-1)
                    rebuildBuffers()
                }
            }
        var buffers: BlurBuffers? = null
        /**
         * Radius the last started blur was for; -1 differs from every clamped radius (0 to 25), so
         * it forces a run.
         */
        val pendingRadius = AtomicInteger(0)
        var runningRadius = -1
        /**
         * Radius requested while a blur was running, or -1; a value of 0 or more makes
         * blurBackground post another pass.
         */
        var appliedRadius = -1

        fun recycleBuffers() {
            buffers?.let { buffs ->
                if(buffs.bitmaps.any { !it.isRecycled }) {
                    buffs.bitmaps.forEach {
                        if (!it.isRecycled) {
                            it.recycle()
                        }
                    }
                    if (ViewVisibilityUtils.isDebug(1)) AppLogger.log("blur buff recycled")
                }
            }
            buffers = null
        }

        fun rebuildBuffers() {
            val source = sourceBitmap ?: return
            val thumbWidth = source.width / downsampleFactor
            val thumbHeight = source.height / downsampleFactor
            // The old pair is freed before the new one is allocated.
            recycleBuffers() // ensure old mem is recycled
            buffers = BlurBuffers(
                Bitmap.createBitmap(
                    thumbWidth,
                    thumbHeight,
                    Bitmap.Config.ARGB_8888
                ).apply { density = source.density }
            ).also { newBuffers ->
                sourceBitmap?.let { source ->
                    val factor = downsampleFactor
                    val sharedPaint = Paint().apply { flags = Paint.FILTER_BITMAP_FLAG }
                    newBuffers.drawers = newBuffers.bitmaps.map { bmp ->
                        Canvas(bmp).apply { scale(1f / factor, 1f / factor) }.let {
                            drawSurface(it, sharedPaint)
                        }
                    }.toTypedArray()
                }
            }
        }

        suspend fun blur(): Bitmap? {
            val buffers = this@BlurWorker.buffers
            val radius = this@BackgroundBlurView.radius
            // This local holds a snapshot of pendingRadius, not the field of the same name.
            val appliedRadius = pendingRadius.get()

            // While a run is active, the wanted radius goes into the field so blurBackground
            // queues another pass after this one returns.
            if(runningRadius != -1) {
                this@BlurWorker.appliedRadius = radius
                if(ViewVisibilityUtils.isDebug(1)) AppLogger.log("pending blur $radius")
                // blurring is in progress
                return null
            }

            // Trace: with pendingRadius 10 and radius 10 this returns null, while radius 12 swaps
            // 10 for 12 and proceeds; a failed swap means pendingRadius changed between the read
            // and the swap.
            if (radius == appliedRadius || !pendingRadius.compareAndSet(
                    appliedRadius,
                    radius
                )
            ) return null // ignore if no change or concurrent modification
            val broadcastingBitmap = sourceBitmap ?: return null
            // Clearing the queued request here means only requests made during this run trigger a
            // repost.
            this@BlurWorker.appliedRadius = -1
            runningRadius = radius
            return try {
                // Drawing and blurring run on Default, and the caller resumes on the main-thread
                // scope to set the background.
                withContext(Dispatchers.Default) {
                    if (buffers == null) {
                        return@withContext null
                    }

                    if(ViewVisibilityUtils.isDebug(1)) AppLogger.log("want blur $radius")
                    if (radius == 0) return@withContext broadcastingBitmap

                    val outputBitmap = buffers.run { bitmaps[index] }
                    // draw the downscaled source into the current buffer of the worker
                    this@BlurWorker.buffers?.let { it.drawers[it.index] }?.let {
                        it.canvas.drawBitmap(broadcastingBitmap, 0f, 0f, it.paint)
                    }
                    // Skips the RenderScript work if the scope was cancelled, for example by
                    // detaching.
                    if (!isActive) return@withContext null //early termination

                    //Now, let us apply the blur with RenderScript
                    var rs: RenderScript? = null
                    var inputAllocation: Allocation? = null
                    var outputAllocation: Allocation? = null
                    var theIntrinsic: ScriptIntrinsicBlur? = null
                    try {
                        rs = RenderScript.create(context)
                        rs.apply { setMessageHandler(RenderScript.RSMessageHandler()) }
                        // The buffer is both the input of this allocation and the target of
                        // copyTo, so the blurred pixels end up in the same bitmap.
                        inputAllocation = Allocation.createFromBitmap(
                            rs,
                            outputBitmap,
                            Allocation.MipmapControl.MIPMAP_NONE,
                            Allocation.USAGE_SCRIPT
                        )
                        outputAllocation = Allocation.createTyped(rs, inputAllocation!!.type)
                        theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                        theIntrinsic.run {
                            setInput(inputAllocation)
                            // ScriptIntrinsicBlur accepts radii only up to 25, which matches the
                            // clamp in setRadius.
                            setRadius(radius.toFloat())
                            forEach(outputAllocation)
                            outputAllocation.copyTo(outputBitmap)
                        }
                    } finally {
                        rs?.let {
                            // From API 23 every RenderScript context of the process is released,
                            // while older versions destroy just this one.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                RenderScript.releaseAllContexts()
                            } else {
                                it.destroy()
                            }
                        }
                        inputAllocation?.destroy()
                        outputAllocation?.destroy()
                        theIntrinsic?.destroy()
                    }
                    // Flips to the other buffer so the next run does not draw over the bitmap now
                    // shown as the background.
                    buffers.index = if(buffers.index == 0) 1 else 0
                    outputBitmap
                }
            } catch (e: Exception) {
                return null
            } finally {
                // Reset after success, cancellation and failure alike, so a later call is not
                // treated as still running.
                runningRadius = -1
            }
        }
    }

    /**
     * Builds the buffers lazily, for example after a detach recycled them, then launches a blur on
     * the main scope.
     */
    fun blurBackground() {
        blurWorker.run {
            if (buffers == null && sourceBitmap != null) {
                rebuildBuffers()
            }

            scope.launch {
                blur()?.also {
                    blurredDrawable = BitmapDrawable(resources, it)
                    // This goes through the overridden setBackground, which recognises
                    // blurredDrawable and keeps sourceDrawable.
                    background = blurredDrawable
                }
                if (appliedRadius >= 0) {
                    // Removing first keeps at most one queued retry.
                    removeCallbacks(blurRunnable)
                    post(blurRunnable)
                }
            }
        }
    }

    private val blurWorker = BlurWorker()
    private val bounds = Rect()
    private var scopeContext: CoroutineContext = Dispatchers.Main + SupervisorJob()
    /**
     * Each access builds a new scope over the shared context, so cancelling scopeContext cancels
     * every launched blur.
     */
    private val scope get() = CoroutineScope(scopeContext)
    private var blurredDrawable: BitmapDrawable? = BitmapDrawable(resources, null as? Bitmap)
    var blurEnabled = true

    companion object {
        private fun startBlur(blurView: BackgroundBlurView) {
            blurView.blurBackground()
        }
    }

    private val blurRunnable = Runnable { startBlur(this) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A context cancelled by a previous detach cannot launch again, so a fresh job is created.
        if (!scopeContext.isActive) {
            scopeContext = Dispatchers.Main + SupervisorJob()
        }
        if (sourceDrawable != null) blurBackground()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(blurRunnable)
        scopeContext.cancel()
        sourceDrawable?.let {
            // Shows the unblurred source while detached, calling super directly to bypass the
            // override.
            blurredDrawable = BitmapDrawable(resources, it.bitmap)
            super.setBackground(blurredDrawable)
        }
        // Setting -1 forces a full blur on reattach, even at the same radius.
        blurWorker.pendingRadius.set(-1)
        blurWorker.recycleBuffers()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (width != bounds.width() || height != bounds.height()) {
            bounds.set(0, 0, width, height)
            // The setter returns early for the same bitmap instance, so this only rebuilds when
            // the held bitmap differs.
            sourceDrawable?.let { blurWorker.sourceBitmap = it.bitmap }
        }
    }

    override fun setBackground(background: Drawable?) {
        // The blurredDrawable check keeps the view's own result from being taken as a new source.
        if (blurEnabled && background is BitmapDrawable && background != blurredDrawable) {
            // Setting a new drawable as background. We need to save it to blur separately.
            sourceDrawable = background
            // The unblurred bitmap is shown until the first blur finishes.
            blurredDrawable = BitmapDrawable(resources, background.bitmap)
            blurWorker.sourceBitmap = background.bitmap
            super.setBackground(blurredDrawable)
            blurBackground()
        } else {
            super.setBackground(background)
            // Setting a different drawable (e.g. null), drop sourceDrawable.
            if (background != blurredDrawable) {
                sourceDrawable = null
            }
        }
    }

    /**
     * Sets the radius to be used for blurring.
     * Blurs the background every time the radius changes.
     */
    fun setRadius(newRadius: Int) {
        // For example, 40 becomes 25 and -3 becomes 0, and a clamped value equal to the current
        // radius starts no blur.
        val r = newRadius.coerceIn(0, 25)
        if (radius != r) {
            radius = r
            blurBackground()
        }
    }
}
