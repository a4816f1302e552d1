/*
 * Runs one suspending tab load through TabContainerViewModel.loadDataSync and passes the wrapped
 * Fragment response to the callback; run must be called from a coroutine.
 */
package app.ui.container.tab

import androidx.fragment.app.FragmentActivity as WifiApToggler
import androidx.fragment.app.Fragment
import app.ui.model.ResponseLiveData as ApiResponse
import app.core.common.model.ResultCallback

class LoadDataCoroutine(
    private val viewModel: TabContainerViewModel,
    private val activity: WifiApToggler,
    private val tab: String,
    private val callback: ResultCallback<ApiResponse<Fragment>>
) {

    suspend fun run() {
        val apiResponse = viewModel.loadDataSync(activity, tab)
        // Failures arrive here as error responses rather than exceptions; only cancellation skips
        // this call.
        callback.accept(apiResponse)
    }

}
