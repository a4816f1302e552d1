/*
 * Coroutine body that only starts the given StepRunner and ignores the scope argument.
 */
package app.ads.state

import app.base.helper.StepRunner
import kotlinx.coroutines.CoroutineScope

internal class StepRunnerCopyLambda(private val step: StepRunner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        step.start()
    }
}
