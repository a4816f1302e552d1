/*
 * When the cleaning animation ends, clears its listeners and runs a Boolean-returning step on the
 * IO dispatcher, handing the result to onDone.
 */
package app.clean.cleaning

import androidx.lifecycle.lifecycleScope
import app.ads.state.CleaningSuspendLambda
import app.ui.databinding2.CleaningHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CleaningAnimListener(
    private val host: CleaningFragment,
    private val onDone: (Boolean) -> Unit,
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        super.onAnimationEnd(animation)
        (host.binding as CleaningHost).cleaningLottieView.removeAllAnimatorListeners()
        // lifecycleScope cancels this work once the fragment is destroyed, and onDone runs back on
        // the main thread after withContext returns.
        host.lifecycleScope.launch {
            CleaningFragment.viewModelOf(host)
            onDone(withContext(Dispatchers.IO, CleaningSuspendLambda(null) as suspend CoroutineScope.() -> Boolean))
        }
    }
}
