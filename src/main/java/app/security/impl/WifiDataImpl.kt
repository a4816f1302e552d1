/*
 * Reads the current Wi-Fi connection and nearby scan results from WifiHolder.instance.client on
 * the IO dispatcher and maps them to ConnectInfo and WifiInfo values. observeState copies
 * connection fields and turns nulls into empty strings. observeScanResults orders scan results by
 * signal level, keeps one entry per SSID, and compares each BSSID with the connection's BSSID to
 * mark the connected network.
 */
package app.security.impl

import app.wifi.core.contract.WifiObserver
import app.network.manager.ConnectInfo
import app.network.manager.WifiInfo
import app.logging.VLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WifiDataImpl : WifiObserver {

    override suspend fun observeState(): ConnectInfo? {
        WifiHolder.instance
        VLog.scoped("WifiDataImpl").log("getConnectInfo: ")
        var ssid = ""
        var level = 0
        var bssid = ""
        var capabilities = ""
        var macAddress = ""
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                WifiHolder.instance.client.connectInfo.run {
                    macAddress = this.macAddress ?: ""
                    bssid = this.bssid ?: ""
                    ssid = this.ssid ?: ""
                    level = rssi
                }
                continuation.resume(ConnectInfo(ssid, level, bssid, capabilities, macAddress))
            }
        }
    }

    override suspend fun observeScanResults(): List<WifiInfo>? {
        WifiHolder.instance
        VLog.scoped("WifiDataImpl").log("getScanResult: ")
        // A null scan list gives null rather than an empty list.
        return withContext(Dispatchers.IO) { WifiHolder.instance.client.scanResults }?.let { results ->
            val signalList = ArrayList<WifiInfo>()
            val set = LinkedHashSet<String>()
            val list = results.sortedByDescending { it.level }
            // Keep only the strongest entry of each non-empty SSID
            list.filter {
                // Sorting first means the strongest entry wins: levels -40 and -70 under one SSID
                // keep -40; empty or null SSIDs are dropped.
                val isNew = it.SSID != null && it.SSID.isNotEmpty() && !set.contains(it.SSID)
                set.add(it.SSID)
                isNew
            }
                .forEach { signalList.add(WifiInfo(it.SSID, it.BSSID, it.level, it.BSSID == WifiHolder.instance.client.connectInfo?.bssid, false, it.capabilities)) }
            signalList
        }
    }
}
