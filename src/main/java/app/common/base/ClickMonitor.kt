/*
 * Runs a suspend block in a coroutine scope and publishes its progress to the view model's events
 * holder: loading before the block starts, ready after it returns, and an error state carrying the
 * exception message if it throws. Cancellation is handed to the optional job callback instead.
 */
package app.common.base

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.BaseViewModel
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.ErrorState
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.LoadingState
import oO0O00O.o0oOoO0o.o0oOoO0o.o0oOooO.ooO0O0OO.ReadyState

/**
 * 在协程中执行任务并更新加载状态
 */
class ClickMonitor(
    val state: BaseViewModel,
    val block: suspend CoroutineScope.() -> Unit,
    val job: ((Throwable) -> Unit)?
) {
    /**
     * 执行任务：取消时回调 job，其他异常转为错误状态
     */
    suspend fun CoroutineScope.execute() {
        try {
            // Loading is set before the block so observers see it for the block's whole run. Ready
            // is reached only if the block returns without throwing.
            state.events.value = LoadingState.INSTANCE
            block()
            state.events.value = ReadyState.INSTANCE
        } catch (throwable: Exception) {
            // A cancellation never sets an error state, and it is dropped silently when job is
            // null.
            if (throwable is CancellationException) {//取消异常
                job?.invoke(throwable)
            } else {
                state.events.value = ErrorState(throwable.message)
            }
        }
    }
}
