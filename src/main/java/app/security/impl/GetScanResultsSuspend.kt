/*
 * Returns the WifiManager's latest scan results, or null if looking up the service, casting it or
 * reading the results throws.
 */
package app.security.impl

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.init.lifecycle.AppComponentHolder

class GetScanResultsSuspend {
    suspend operator fun invoke(): List<ScanResult>? = try {
        val wifiManager = AppComponentHolder.getApplication().getSystemService("wifi") as WifiManager
        wifiManager.scanResults
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
