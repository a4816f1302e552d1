/*
 * Fetches connection info, scans using its ip, publishes a snapshot of the device list after each
 * discovery, and reports the connect result through callBack.
 */
package networkcheck.scan

import android.util.Log
import app.network.manager.ConnectInfo as NetworkInfo
import app.scenes.model.WifiDevice

suspend fun NetworkCheckViewModel.scanWifiDevice(callBack: (Boolean) -> Unit) {
    val response = networkInfoSource.fetch()
    val ssid = (response?.data as NetworkInfo?)?.ip
    // A missing response, missing data or empty ip reports false without scanning.
    if (ssid.isNullOrEmpty()) {
        callBack(false)
    } else {
        val devices = ArrayList<WifiDevice>()
        // Each discovered device is appended and the whole list is published again
        val ret = wifiModule.connector.value.connect(ssid) {
            Log.i("NetworkCheckViewModel", "scanWifiDevice: it:$it")
            devices.add(it)
            // A copy is added so each published list keeps its contents as later devices arrive.
            this@scanWifiDevice.deviceList.add(ArrayList(devices))
        }
        callBack(ret)
    }
}
