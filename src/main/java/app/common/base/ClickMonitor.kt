package app.common.base

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中执行任务并更新加载状态
 */
class ClickMonitor(
    val state: CityAdapter,
    val block: suspend CoroutineScope.() -> Unit,
    val job: ((Throwable) -> Unit)?
) {
    /**
     * 执行任务：取消时回调 job，其他异常转为错误状态
     */
    suspend fun CoroutineScope.execute() {
        // Loading is set before the block runs, and Success only if it returns without throwing.
        try {
            state.loadState.value = CacheRegistry.Loading
            block()
            state.loadState.value = CityItemClick.Success
        } catch (throwable: Exception) {
            // Cancellation skips the error state and goes to job if one is given, so state stays
            // Loading.
            if (throwable is CancellationException) {//取消异常
                job?.invoke(throwable)
            } else {
                state.loadState.value = AdLoadError(throwable.message)
            }
        }
    }
}
