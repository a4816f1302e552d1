package com.mc.cpyr.mrhtq.ui.home.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.logging.core.base.util.log.AppLogger

/**
 * Logs every lifecycle event it receives.
 */
class WeatherAwardInitObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AppLogger.log("--lifecycle-->$event")
        // Reaching ON_DESTROY throws a NullPointerException out of the owner's lifecycle dispatch.
        if (event == Lifecycle.Event.ON_DESTROY) {
            throw NullPointerException()
        }
    }
}
