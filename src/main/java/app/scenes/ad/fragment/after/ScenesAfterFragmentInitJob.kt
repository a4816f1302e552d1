package app.scenes.ad.fragment.after

import kotlinx.coroutines.delay

internal suspend fun ScenesAfterFragmentInitJob(frag: AfterAdFragment) {
    // Fixed 2000 ms wait. Cancelling the job during it skips onAssistantReady.
    delay(2000)
    frag.onAssistantReady(frag, true)
}
