package app.scenes.ui.data

import app.network.manager.ConnectInfo
import app.security.impl.NetworkCheckImpl
import app.security.impl.WifiHolder
import app.weather.model.ApiResponse
import app.wifi.core.contract.WifiConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The network check's sources: the current Wi-Fi connection with this device's IPv4 address, and
 * the LAN sweep that finds the devices of its /24 network.
 */
class NetworkCheckRepository {

    val connector: Lazy<WifiConnector> = lazy { NetworkCheckImpl() }

    /** The connection as data, or a message when the device is on no Wi-Fi. */
    suspend fun fetch(): ApiResponse<ConnectInfo> = withContext(Dispatchers.IO) {
        val response = ApiResponse<ConnectInfo>()
        val info = WifiHolder.instance.client.connectInfo
        val address = info?.ipAddress ?: 0
        if (address == 0) {
            response.message = "请先连接WiFi"
        } else {
            // WifiInfo holds the address little-endian: the first octet is the lowest byte.
            val ip = (0 until 4).joinToString(".") { ((address shr (it * 8)) and 0xFF).toString() }
            response.data = ConnectInfo(info.ssid ?: "", info.rssi, info.bssid ?: "", "", info.macAddress ?: "", ip)
        }
        response
    }
}
