package app.hotspot.share.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.hotspot.scenes.model.ShareOption
import app.logging.VLog
import app.result.state.Outcome

/**
 * The hotspot share screen's state, kept by the activity: the write-settings permission's result
 * (pending until known), its request, and the share steps shown.
 */
class HotspotShareViewModel : ViewModel() {

    @JvmField
    val resultConsumer = MutableLiveData<Outcome<Boolean>>()

    /** The permission result under the name the result handler writes it. */
    @JvmField
    val settingsPermissionResult = resultConsumer

    @JvmField
    val dialogState = MutableLiveData<Outcome<List<ShareOption>>>()

    var writeSettingsLauncher: WriteSettingsLauncher? = null

    fun getLogger(): VLog.ScopedLogger = VLog.scoped("hotspot")
}
