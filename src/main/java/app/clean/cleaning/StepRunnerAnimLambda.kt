/*
 * Adapts a StepRunner into a coroutine body that just calls its start method.
 */
package app.clean.cleaning

import app.base.helper.StepRunner
import kotlinx.coroutines.CoroutineScope

internal class StepRunnerAnimLambda(private val step: StepRunner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        step.start()
    }
}
