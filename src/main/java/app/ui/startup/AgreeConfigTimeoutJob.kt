package app.ui.startup

import kotlinx.coroutines.delay
import oooO0ooO.oo00O0oo.ooO00.o0O0oooO
import app.SocialAgent.ClickMonitor.ResultCallback

internal suspend fun AgreeConfigTimeoutJob(
    viewModel: StartupViewModel,
    timeout: Long,
    timedOut: o0O0oooO,
    onResult: ResultCallback
) {
    // If the job is cancelled during this delay, the flag stays unset and onResult is never
    // called.
    delay(timeout)
    // Flag shared with the caller so it knows the timeout fired first
    timedOut.o0OoO0OO = true
    viewModel.logger().info("postLoadAgreeConfig: 已超时")
    onResult.accept(true)
}
