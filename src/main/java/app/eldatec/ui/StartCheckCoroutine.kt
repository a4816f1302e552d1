/*
 * Restarts the progress loop, requires a scanner to be present, runs killAllProcessesToPercent on
 * the IO dispatcher, then reports true to the callback.
 */
package app.eldatec.ui

import androidx.lifecycle.viewModelScope
import app.core.common.model.ResultCallback
import app.security.impl.killAllProcessesToPercent
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startCheckCoroutine(viewModel: EldaTecViewModel, resultCallback: ResultCallback<Boolean>) {
        // Cancelling first keeps a single progress loop, because the new one never returns on its
        // own and runs until cancelled.
        viewModel.job?.cancel()
        viewModel.job = viewModel.viewModelScope.launch { startPercentCoroutine(viewModel) }
        if (viewModel.repository.lazyScanner.value == null) {
            throw NullPointerException()
        }
        withContext(Dispatchers.IO) { killAllProcessesToPercent() }
        resultCallback.accept(true)
    }
