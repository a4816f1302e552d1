package app.ui.container.tab

import CacheModule.AdSdkConfig.host.WifiApToggler
import androidx.fragment.app.Fragment
import app.api.ApiResponse
import app.api.ResultCallback

class LoadDataCoroutine(
    private val viewModel: TabContainerViewModel,
    private val activity: WifiApToggler,
    private val tab: String,
    private val callback: ResultCallback<ApiResponse<Fragment>>
) {

    suspend fun run() {
        val apiResponse = viewModel.loadDataSync(activity, tab)
        callback.accept(apiResponse)
    }

}
