/*
 * Shows a guide mask overlay and closes it on a back key release, a touch release or a handled
 * click. Closing removes the mask from its parent, optionally after an exit animation, then
 * notifies dismissListener and releases maskView. The object registers itself with the owner's
 * lifecycle, so ON_STOP removes the mask without animation or notification and ON_DESTROY releases
 * it. maskView must already be attached to a parent ViewGroup before dismiss or clear runs.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.common.listener.ClickHandler
import app.common.listener.DialogListener
import app.common.module.guide.listener.MaskTouchListener
import app.common.module.guide.model.GuideConfiguration
import com.app.weather.guide.model.GuideComponent
import com.mc.cpyr.guide.view.MaskView

class Guide(mConfiguration: GuideConfiguration, lifecycleOwner: LifecycleOwner) :
    View.OnTouchListener, LifecycleObserver, View.OnKeyListener {
    var config: GuideConfiguration = mConfiguration
    var dismissListener: DialogListener? = null
    var activity: Activity? = null
    var maskView: MaskView? = null
    var targets: List<GuideComponent>? = null
    var clickListener: ClickHandler? = null
    var maskTouchListener: MaskTouchListener? = null
    /**
     * The guide is dismissed only when handleClick, called with false, returns true; a null
     * clickListener or a false result leaves the guide shown.
     */
    val internalClickListener = View.OnClickListener { v ->
        if (clickListener?.handleClick(v, false) == true) {
            dismiss()
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        Log.d(
            "robin",
            String.format("----keyCode---%s----event->%s", keyCode, event)
        )
        var result = false
        // Only the release of the back key counts, so one press dismisses once; the key is
        // consumed only when the guide is cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (config.cancelable) {
                result = true
                dismiss()
            }
        }
        return result
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            event.y
        } else if (event.action == MotionEvent.ACTION_UP) {
            // A cancelable guide is dismissed on release before maskTouchListener is consulted.
            if (config.cancelable) {
                dismiss()
            }
            val eventX = event.x
            val eventY = event.y
            if (v is MaskView) {
                val maskTouchListener = maskTouchListener
                if (maskTouchListener != null) {
                    // The bounds are strict, so an edge does not count: with rect left 10 and
                    // right 100, x = 10 gives isClick false.
                    val isClick = eventX > v.rect.left && eventX < v.rect.right &&
                            eventY < v.rect.bottom && eventY > v.rect.top
                    val isDismiss = maskTouchListener.onMaskTouch(v, isClick)
                    if (isDismiss) {
                        dismiss()
                    }
                }
            }
        }
        // Every touch is consumed, so views under the mask never receive it.
        return true
    }

    fun dismiss() {
        // maskView is null once the guide has been released, so a later call does nothing.
        if (maskView == null) return

        // The cast throws if the mask has no parent.
        val parent = maskView?.parent as ViewGroup
        // An animationRes of -1 means no exit animation; otherwise removal, notification and
        // release wait for the animation's end.
        if (config.animationRes != -1) {
            val mContext = maskView?.context
            val animation = AnimationUtils.loadAnimation(mContext, config.animationRes)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    parent.removeView(maskView)
                    dismissListener?.onDismiss()
                    onDestroy()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            maskView!!.startAnimation(animation)
        } else {
            parent.removeView(maskView)
            dismissListener?.onDismiss()
            onDestroy()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        if (maskView != null) {
            maskView?.removeAllViews()
        }
        maskView = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clear() {
        if (maskView == null) return

        val parent = maskView?.parent as ViewGroup
        parent.removeView(maskView)
        onDestroy()
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
