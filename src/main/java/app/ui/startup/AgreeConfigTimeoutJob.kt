package app.ui.startup

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import app.core.common.model.ResultCallback

internal suspend fun AgreeConfigTimeoutJob(
    viewModel: StartupViewModel,
    timeout: Long,
    timedOut: Ref.BooleanRef,
    onResult: ResultCallback<Boolean>
) {
    // If the job is cancelled during this delay, the flag stays unset and onResult is never
    // called.
    delay(timeout)
    // Flag shared with the caller so it knows the timeout fired first
    timedOut.element = true
    viewModel.logger().info("postLoadAgreeConfig: 已超时")
    onResult.accept(true)
}
