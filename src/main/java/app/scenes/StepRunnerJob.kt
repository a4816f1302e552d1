/*
 * Suspending entry point that only calls start on the given StepRunner.
 */
package app.scenes

import app.base.helper.StepRunner

internal suspend fun StepRunnerJob(runner: StepRunner) {
    runner.start()
}
