package com.vellafen.api.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {

    /**
     * Built on first use, so the shared scope exists only once something is launched.
     */
    private val dispatcher: CoroutineScope by lazy {
        MainScope()
    }

    // Runs the block on the shared scope; a failure is only printed
    @JvmStatic
    fun <T> launch(block: suspend () -> T): Job = dispatcher.launch {
        // Failures never cancel the scope or reach the caller.
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
