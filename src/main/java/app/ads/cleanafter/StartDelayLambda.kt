/*
 * Suspends for a configured delay, then fires the owner's close signal, if set, with true.
 */
package app.ads.cleanafter

import kotlinx.coroutines.CoroutineScope

internal class StartDelayLambda(private val owner: CleanAfterAdFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is in seconds, so a value of 3 waits 3000 ms.
        kotlinx.coroutines.delay(owner.viewModel.config.delay * 1000L)
        owner.closeSignal?.invoke(true)
    }
}
