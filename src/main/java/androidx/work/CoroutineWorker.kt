package androidx.work

import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A [ListenableWorker] implementation that provides a [CoroutineScope] to the
 * methods that require a background thread. Classes extending [CoroutineWorker]
 * *must* provide an implementation for [doWork].
 */
abstract class CoroutineWorker(
        appContext: Context,
        params: WorkerParameters
) : ListenableWorker(appContext, params) {
    /**
     * Parent job of the coroutine that runs doWork, so cancelling it cancels doWork.
     */
    val scope: Job = SupervisorJob()
    val future: SettableFuture<Result> = SettableFuture.create()
    open val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Default

    /**
     * @return The result of the computation.
     */
    abstract suspend fun doWork(): Result

    /**
     * Overrides [startWork] to launch work onto the [dispatcher] and return a
     * reference to the [ListenableFuture] tracking that work.
     */
    override fun startWork(): ListenableFuture<Result> {
        CoroutineScope(dispatcher + scope)
            .launch {
                // Any Throwable thrown by doWork completes the future exceptionally instead of
                // escaping the coroutine.
                try {
                    val result = doWork()
                    future.set(result)
                } catch (throwable: Throwable) {
                    future.setException(throwable)
                }
            }
        // Returned at once; it completes later, when doWork finishes or fails.
        return future
    }

    /**
     * cancel(false) interrupts no thread. The coroutine is stopped by the listener registered in
     * init.
     */
    override fun onStopped() {
        // Cancel the future
        future.cancel(false)
    }

    init {
        // Runs on the serial task executor. When the future is cancelled, such as from onStopped,
        // the job is cancelled too, so a running doWork is cancelled.
        future.addListener(
            Runnable {
                if (future.isCancelled) {
                    scope.cancel()
                }
            },
            taskExecutor.serialTaskExecutor
        )
    }
}
