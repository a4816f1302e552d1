package app.network.manager

/**
 * The current Wi-Fi connection: name, signal level, access point, security, this device's MAC
 * and IPv4 address.
 */
data class ConnectInfo @JvmOverloads constructor(
    @JvmField val ssid: String,
    @JvmField val level: Int,
    @JvmField val bssid: String,
    @JvmField val capabilities: String,
    @JvmField val macAddress: String,
    @JvmField val ip: String = ""
)
