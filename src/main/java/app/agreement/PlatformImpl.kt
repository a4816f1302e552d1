/*
 * Implements AppInfo by handing calls to PlatformManager, BuyChannelManager, SdkFacade and Utils.
 * init registers the platform manager, the ad parameter callback and a config listener, then
 * starts SdkFacade only when the manager's config allows it. Activity lifecycle calls reach
 * SdkFacade only while lifecycleEnabled is set. Channel changes flow from BuyChannelManager
 * through ChannelCallbackImpl to the single listener kept in callbackRef. The app identity getters
 * read straight from Utils.
 */
package app.agreement

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import app.ad.AdParamCallbackImpl
import app.boot.BootConfig
import app.channel.BuyChannelManager
import app.channel.ClickMonitor
import app.channel.ConfigState
import app.channel.ConfigType
import app.channel.SdkFacade
import app.channel.config.SplashConfig
import app.info.AppInfo
import app.info.FlagChecker
import app.info.StringLoader
import com.vellafen.api.biz.log.LogManager
import app.platform.PlatformManager
import app.switches.SwitchManager
import app.switches.SwitchStore
import com.brilavan.ad.common.ADManager
import com.brilavan.core.kinetic.common.param.Utils
import com.brilavan.core.kinetic.jni.CoreNative
import java.util.concurrent.atomic.AtomicReference

class PlatformImpl : AppInfo {

    /**
     * Built on the first getLoader call and reused after that.
     */
    private val lazyConfig by lazy { AgreementFetcher() }
    /**
     * Holds only the first listener passed to setChannelListener. Later listeners are not stored,
     * though each still receives the current channels once.
     */
    private val callbackRef = AtomicReference<AppInfo.ChannelListener?>()
    private val dataStore = ResultStatusChecker()

    /**
     * Turns null channels into empty strings before forwarding them. Does nothing if no listener
     * is stored yet.
     */
    inner class ChannelCallbackImpl : BuyChannelManager.ChannelListener {
        override fun onChannelChanged(firstChannel: String?, secondChannel: String?) {
            val channelInfo = AppInfo.ChannelInfo()
            channelInfo.firstChannel = firstChannel ?: ""
            channelInfo.secondChannel = secondChannel ?: ""
            callbackRef.get()?.onChannelChanged(channelInfo)
        }
    }

    override fun init(context: Context) {
        val manager = PlatformManager.getInstance()
        // The cast requires the application context to be an Application.
        manager.init(context.applicationContext as Application)
        ADManager.getInstance().setADParamCallback(AdParamCallbackImpl())
        var buyChannelManager = BuyChannelManager.instance()
        val configListener = manager.ConfigListener()
        // The listener is added first. Then any config already present (adConfig as AD,
        // channelState as MM) is reported to it as SUCCESS right away.
        buyChannelManager.configListeners.add(configListener)
        if (buyChannelManager.adConfig != null) {
            configListener.onConfigResult(ConfigType.CTYPE_AD, ConfigState.SUCCESS)
        }
        if (buyChannelManager.channelState != null) {
            configListener.onConfigResult(ConfigType.CTYPE_MM, ConfigState.SUCCESS)
        }
        // All four monitor features are off. The monitor is used only if SdkFacade.init runs
        // below.
        val monitorSetting = ClickMonitor.Builder().setJumpMonitorEnable(false)
            .setJumpCrash(false)
            .setCheckHeadInfo(false)
            .setDnsEnable(false)
            .build()
        // When initEnabled is false, neither SdkFacade nor the switches are set up, and only a
        // warning with the config's text form is logged.
        if (manager.config.initEnabled) {
            SdkFacade.init(context, monitorSetting)
            // The result is discarded, so this call only makes sure the instance exists.
            SwitchManager.getInstance()
            val enabled = BootConfig.isEnabled()
            SwitchStore.getInstance().setEnabled(enabled)
        } else {
            val errMsg = "not init. ${manager.config}"
            LogManager.getInstance().log(Log.WARN, "PlatformManager", errMsg, null)
        }
    }


    override fun onActivityPause(activity: Activity) {
        if (PlatformManager.getInstance().config.lifecycleEnabled)
            SdkFacade.onActivityPause(activity)
    }

    override fun onActivityCreate(activity: Activity) {
        if (PlatformManager.getInstance().config.lifecycleEnabled)
            SdkFacade.onActivityCreate(activity)
    }

    override fun onActivityResume(activity: Activity) {
        if (PlatformManager.getInstance().config.lifecycleEnabled)
            SdkFacade.onActivityResume(activity)
    }

    /**
     * Discards the BuyChannelManager instance and then asks the native layer to update the MM
     * channel.
     */
    override fun release() {
        BuyChannelManager.instance()
        CoreNative.nativeUpdateMMChl()
    }

    override fun getFlags(): FlagChecker {
        return dataStore
    }

    /**
     * Builds a new ChannelInfo on each call with the values Utils returns at that moment.
     */
    override fun getChannelInfo(): AppInfo.ChannelInfo {
        val channelInfo = AppInfo.ChannelInfo()
        channelInfo.firstChannel = Utils.getBuyChannel()
        channelInfo.secondChannel = Utils.getBuyChannel2()
        return channelInfo
    }

    override fun getLoader(): StringLoader {
        return lazyConfig
    }

    override fun setChannelListener(cb: AppInfo.ChannelListener) {
        // Only the first call stores cb. It then either subscribes the bridge to BuyChannelManager
        // or, without online config, immediately delivers "notMatch" for both channels to the
        // listener just stored.
        if (callbackRef.compareAndSet(null, cb)) {
            val buyChannelManager = BuyChannelManager.instance()
            val channelCallbackImpl = ChannelCallbackImpl()
            val status = SplashConfig.getInstance()
            if (status.useOnlineConfig) {
                buyChannelManager.addChannelListener(channelCallbackImpl)
            } else {
                channelCallbackImpl.onChannelChanged("notMatch", "notMatch")
            }
        }
        val channelInfo = getChannelInfo()
        // Both channels must be non-empty. Example: first call with A and channels "x","y"
        // notifies A once, since the stored listener equals cb. A later call with B notifies A,
        // then B.
        if (channelInfo.firstChannel.length > 0 && channelInfo.secondChannel.length > 0) {
            val listener = callbackRef.get()
            if (listener != null && listener != cb)
                listener.onChannelChanged(channelInfo)
            cb.onChannelChanged(channelInfo)
        }
    }

    override fun refresh() {
        BuyChannelManager.instance()
        CoreNative.nativeUpdateADCfg()
    }

    override fun getAppId(): String {
        return Utils.get_appid()
    }

    override fun getAppKey(): String {
        return Utils.get_appkey()
    }

    override fun getAppName(): String {
        return Utils.get_appname()
    }

    override fun getAppVersion(): String {
        return Utils.get_app_ver()
    }

    override fun getChannel(): String {
        return Utils.getChannel()
    }

    override fun getDeviceId(): String {
        // A null device id becomes an empty string.
        return Utils.get_fixImei() ?: ""
    }

    override fun getOaid(): String {
        return Utils.get_oaid()
    }

    override fun getPackageName(): String {
        return Utils.get_package_name()
    }

    override fun getToken(): String {
        return Utils.get_prjid()
    }

    /**
     * Tries get_c_lsn first and ignores any exception it throws. If the result is null or empty,
     * it falls back to get_lsn, the same value getRegion returns.
     */
    override fun getBrand(): String {
        var brand: String? = ""
        try {
            brand = Utils.get_c_lsn()
        } catch (e: Exception) {
        }
        if (!brand.isNullOrEmpty()) {
            return brand
        }
        return Utils.get_lsn()
    }

    override fun getRegion(): String {
        return Utils.get_lsn()
    }

    /**
     * The four version getters each map a different ConfigType through StatusMapper: GAME, XYX, AD
     * and MM.
     */
    override fun getBuildNumber(): Int {
        return StatusMapper.toCode(ConfigType.CTYPE_GAME)
    }

    override fun getMajorVersion(): Int {
        return StatusMapper.toCode(ConfigType.CTYPE_XYX)
    }

    override fun getMinorVersion(): Int {
        return StatusMapper.toCode(ConfigType.CTYPE_AD)
    }

    override fun getPatchVersion(): Int {
        return StatusMapper.toCode(ConfigType.CTYPE_MM)
    }

    override fun getVersionCode(): Int {
        return Utils.get_net_state()
    }


}
