/*
 * Finds reachable hosts on the same /24 subnet as a given IPv4 address and reports each one to a
 * callback. connect checks the address, keeps the part up to the last dot, and runs four scans in
 * parallel on the IO dispatcher, each covering 64 host numbers. Each scan probes its hosts one at
 * a time and hands every responder to the provider under the shared mutex.
 */
package app.security.impl

import app.common.util.text.StringUtils
import app.scenes.model.WifiDevice
import app.wifi.core.contract.WifiConnector
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern
import androidx.core.util.Consumer
import kotlinx.coroutines.Dispatchers

class NetworkCheckImpl : WifiConnector {


    // Serializes delivery of found devices from the parallel scans
    private val mutex: Mutex = Mutex()
    override suspend fun connect(ip: String, provider: Consumer<WifiDevice>): Boolean {
        val pattern =
            Pattern.compile("([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}")
        val matcher = pattern.matcher(ip)
        if (!matcher.matches()) {
            return false
        }
        val prefix = ip.substring(0, ip.lastIndexOf('.') + 1)
        return withContext(Dispatchers.IO) {
            val result1 = async { scanWifiDevice(prefix, 0, 63, provider) }
            val result2 = async { scanWifiDevice(prefix, 64, 127, provider) }
            val result3 = async { scanWifiDevice(prefix, 128, 191, provider) }
            val result4 = async { scanWifiDevice(prefix, 192, 255, provider) }
            result1.await() && result2.await() && result3.await() && result4.await()
        }

    }

    suspend fun scanWifiDevice(
        ip: String,
        start: Int,
        end: Int,
        provider: Consumer<WifiDevice>
    ): Boolean {
        for (index in start..end) {
            val hostAddress = StringUtils.buildHost(ip, index)
            var inetAddress: InetAddress?
            var reachable = false
            try {
                inetAddress = InetAddress.getByName(hostAddress)
                // Each silent host can cost up to 250 ms, so one 64-host block can spend about 16
                // s waiting.
                reachable = inetAddress.isReachable(250)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A failed lookup or probe leaves reachable false, so that host is skipped and the
            // scan goes on.
            if (reachable) {
                mutex.withLock {
                    provider.accept(WifiDevice("未知设备", hostAddress))
                }
            }
        }
        return true
    }

}
