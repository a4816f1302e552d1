package app.hotspot.share.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The continuation always gets true, so callers cannot tell whether toggle failed.
 */
suspend fun runWifiApRunningAnim(holder: WifiApFragmentHolder, continuation: Continuation<Boolean>) {
    try {
        with(getSharedViewModel(holder.fragment)) {
            toggle()
        }
    } catch (e: Exception) {
        // Failures are ignored; the waiting continuation is resumed regardless.
    }
    continuation.resume(true)
}
