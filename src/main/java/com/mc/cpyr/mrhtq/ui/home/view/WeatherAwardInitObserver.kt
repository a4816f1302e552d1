/*
 * Logs every lifecycle event of any owner it is registered with, writing the event name after a
 * fixed prefix.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.core.common.base.log.impl.AppLogger

class WeatherAwardInitObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AppLogger.log("--lifecycle-->$event")
    }
}
