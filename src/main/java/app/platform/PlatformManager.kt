package app.platform

import android.app.Application
import app.ad.config.LoadAdConfigCoroutine
import app.ad.config.LoadMmConfigCoroutine
import app.channel.BuyChannelManager
import app.channel.ConfigState
import app.channel.ConfigType
import com.app.apiimpl.ad.AdLifecycleCallback
import com.vellafen.api.helper.ScopeHelper

/**
 * The app's hold on the channel SDK (PlatformImpl): its switches and, once the SDK reports a loaded
 * configuration, the ad layer's copies of it (the ad configuration, the MM configuration).
 */
class PlatformManager {

    /** Whether the SDK is started (initEnabled) and hears the activities' lifecycle (lifecycleEnabled). */
    class Config {
        @JvmField
        var initEnabled = true

        @JvmField
        var lifecycleEnabled = true

        override fun toString() = "Config(initEnabled=$initEnabled, lifecycleEnabled=$lifecycleEnabled)"
    }

    @JvmField
    val config = Config()

    @JvmField
    var application: Application? = null

    fun init(application: Application) {
        if (this.application == null) {
            application.registerActivityLifecycleCallbacks(AdLifecycleCallback.lazyInstance.value)
        }
        this.application = application
    }

    /** Hands each successfully loaded configuration to its loader. */
    inner class ConfigListener : BuyChannelManager.ConfigListener {
        override fun onConfigResult(type: ConfigType, state: ConfigState) {
            if (state != ConfigState.SUCCESS) {
                return
            }
            when (type) {
                ConfigType.CTYPE_AD -> ScopeHelper.launch { LoadAdConfigCoroutine.run() }
                ConfigType.CTYPE_MM -> ScopeHelper.launch { LoadMmConfigCoroutine.run() }
                else -> {}
            }
        }
    }

    companion object {
        private val shared by lazy { PlatformManager() }

        @JvmStatic
        fun getInstance(): PlatformManager = shared
    }
}
