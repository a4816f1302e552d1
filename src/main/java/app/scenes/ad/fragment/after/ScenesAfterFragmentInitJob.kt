package app.scenes.ad.fragment.after

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ScenesAfterFragmentInitJob(private val frag: AfterAdFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fixed 2000 ms wait. Cancelling the job during it skips the close callback.
        delay(2000)
        frag.callback.invoke(frag, true)
    }
}
