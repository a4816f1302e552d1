package com.app.weather.guide

import android.view.animation.Animation
import com.mc.cpyr.guide.Guide

/**
 * Tells the guide's listener that the guide is shown once its enter animation ends.
 */
class GuideAnimationListener(private val guide: Guide) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        guide.dismissListener?.onConfirm()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
