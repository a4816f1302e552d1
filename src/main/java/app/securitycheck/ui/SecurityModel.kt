package app.securitycheck.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.manager.NetworkData
import app.network.manager.WifiInfo
import app.scenes.model.ProgressItem
import app.scenes.model.ScenesTaskData
import app.security.SecurityCheckRepository

/**
 * The security check screen's model: the check's tasks, its progress in percent and the number of
 * risks found.
 */
class SecurityModel(private val repository: SecurityCheckRepository) : ViewModel() {

    @JvmField
    val percentLiveData = MutableLiveData(0f)

    @JvmField
    val exceptionCountLiveData = MutableLiveData(0)

    /** A new run of the check: the counters start again at 0. */
    fun refreshSecurityData(): ScenesTaskData {
        percentLiveData.value = 0f
        exceptionCountLiveData.value = 0
        val items = listOf(
            ProgressItem("正在检测网络环境") {
                val wifi = NetworkData.getInstance().getConnectedWifi() ?: WifiInfo("", "", 0, false, false, "")
                if (!repository.checkNetworkSecurity(wifi)) {
                    exceptionCountLiveData.value = (exceptionCountLiveData.value ?: 0) + 1
                }
                percentLiveData.value = 50f
                true
            },
            ProgressItem("正在检测设备安全") {
                percentLiveData.value = 100f
                true
            }
        )
        return ScenesTaskData("安全检测中...", "", items)
    }
}
