/*
 * Gives lazy access to the system WifiManager and to a hotspot helper picked once by API level. It
 * also offers a scoped logger and a parcelable access-point record that builds a WPA2-PSK
 * WifiConfiguration. Turning Wi-Fi off goes through the shared WifiManager.
 */
package app.scene.model

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcelable
import app.init.lifecycle.AppComponentHolder
import app.logging.VLog
import kotlinx.parcelize.Parcelize

object HotspotController {
    /**
     * Resolved on first access, so the application must be obtainable from AppComponentHolder by
     * then.
     */
    private val wifiManager by lazy {
        AppComponentHolder.getApplication()
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    // Hotspot helper chosen by the platform's API level
    private val apInfoFactory by lazy {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            WifiApHelperKt()
        }
        else {
            SocialAgent()
        }
    }

    /**
     * A custom getter, so VLog.scoped is called on every access rather than once.
     */
    val logger get() = VLog.scoped("apm")

    @Parcelize
    data class ApInfo(val ssid: String, val passwd: String) : Parcelable {

        /**
         * Builds a WPA2-PSK configuration for this access point.
         */
        fun toWifiConfiguration(): WifiConfiguration {
            return WifiConfiguration().apply {
                SSID = ssid
                preSharedKey = passwd
                status = WifiConfiguration.Status.ENABLED

                // TKIP and CCMP are both allowed for group and pairwise ciphers, and the RSN
                // protocol means WPA2.
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            }
        }
    }

    fun disableWifi() {
        // The setter is called only when Wi-Fi is currently on.
        if (wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = false
        }
        logger.error("disable wifi error")
    }
}
