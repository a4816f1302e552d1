/*
 * Runs a suspending block, rethrowing cancellation and only printing any other failure.
 */
package app.scope

import kotlin.coroutines.cancellation.CancellationException

suspend fun launchService(service: suspend () -> Unit) {
    try {
        service()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
