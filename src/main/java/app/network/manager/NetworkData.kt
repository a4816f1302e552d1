/*
 * Keeps one shared store of network state. On first use it starts coroutines on the main scope
 * that read the connection state and the scan results from the repository and add them to
 * observable lists. getConnectedWifi then picks the connected entry from the latest scan list.
 */
package app.network.manager

import app.wifi.core.contract.WifiObserver
import app.security.impl.WifiDataImpl
import app.scenes.model.UniqueList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData private constructor() {
    private val repository: WifiObserver by lazy {
        WifiDataImpl()
    }

    private val scope: CoroutineScope by lazy {
        MainScope()
    }

    val connectInfo = UniqueList<ConnectInfo>()

    val status = UniqueList<Any>()

    val wifiInfoList = UniqueList<List<WifiInfo>>()

    val currentWifi = UniqueList<WifiInfo?>()

    // 设置一个单例
    companion object {
        // Because the instance is lazy, the repository calls in init start only when getInstance
        // is first called.
        private val instance: Lazy<NetworkData> = lazy { NetworkData() }
        fun getInstance(): NetworkData {
            return instance.value
        }
    }

    init {
        loadConnectInfo()
        scope.launch {
            repository.observeScanResults()?.let(wifiInfoList::add)
        }
    }

    /**
     * 获取连接信息
     */
    fun getConnectedWifi(): WifiInfo? {
        return wifiInfoList.getValue()?.find {
            it.isConnect
        }
    }

    /**
     * 加载网络信息
     */
    fun loadConnectInfo() {
        scope.launch {
            val info = repository.observeState()
            connectInfo.add(info)
        }
    }

}
