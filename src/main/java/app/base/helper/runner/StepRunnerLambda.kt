/*
 * Suspend lambda whose whole job is calling start on the wrapped StepRunner; the scope goes
 * unused.
 */
package app.base.helper.runner

import app.base.helper.StepRunner
import kotlinx.coroutines.CoroutineScope

internal class StepRunnerLambda(private val step: StepRunner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        step.start()
    }
}
