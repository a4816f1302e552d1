/*
 * After a one-second delay, returns true only when a non-null network's capabilities mention WEP,
 * WPA or WPA2.
 */
package app.security.impl

import app.network.manager.WifiInfo
import kotlinx.coroutines.delay

suspend fun checkEncrypt(wifiInfo:WifiInfo?): Boolean {
    delay(1000)
    return wifiInfo != null && (wifiInfo.capabilities.contains("WEP") || wifiInfo.capabilities.contains(
        "WPA2"
    ) || wifiInfo.capabilities.contains("WPA"))
}
