package networkcheck.scan

import CacheModule.CacheHolder.CacheStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.manager.ConnectInfo
import app.scenes.model.WifiDevice
import app.scenes.ui.data.NetworkCheckRepository
import app.ui.base.binding.BaseViewModel
import app.weather.model.ApiResponse
import kotlinx.coroutines.launch

/**
 * The network check screen's model: the current connection (loaded at once) and the devices the
 * LAN sweep finds.
 */
class NetworkCheckViewModel(repository: NetworkCheckRepository) : BaseViewModel() {

    val networkInfoSource = repository

    val wifiModule = repository

    @JvmField
    val scenes = MutableLiveData<ApiResponse<ConnectInfo>>()

    @JvmField
    val deviceList = CacheStore<List<WifiDevice>>()

    init {
        viewModelScope.launch { scenes.value = networkInfoSource.fetch() }
    }

    /** Sweeps the connection's network; callBack gets whether the sweep ran. */
    fun startScan(callBack: (Boolean) -> Unit) {
        viewModelScope.launch { scanWifiDevice(callBack) }
    }
}
