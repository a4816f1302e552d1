package app.eldatec.ui

import com.app.common.callback.ResultCallback
import com.lib.core.ext.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startCheckCoroutine(viewModel: EldaTecViewModel, resultCallback: ResultCallback) {
        viewModel.job?.cancel()
        viewModel.job = viewModel.launchJob { startPercentCoroutine(viewModel) }
        if (viewModel.repository.title.value == null) {
            throw NullPointerException()
        }
        withContext(Dispatchers.IO) { killAllProcessesSuspend() }
        resultCallback.accept(true)
    }
