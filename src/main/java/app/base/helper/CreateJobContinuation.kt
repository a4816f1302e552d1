/*
 * Runs the drone's prepare under a time limit and, only if the limit expires first, runs onTimeout
 * inside the owner's scope context.
 */
package app.base.helper

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun createJobContinuation(owner: TimeoutCont, timeoutMillis: Long, drone: TimeoutCont.Drone, onTimeout: Runnable) {
    val value = withTimeoutOrNull(timeoutMillis) {
        drone.prepare()
        "done"
    }
    // Null comes only from a timeout, because a finished block always yields a non-null string.
    if (value == null) {
        withContext(owner.scope.coroutineContext) { onTimeout.run() }
    }
}
