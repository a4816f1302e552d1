/*
 * Waits for a timeout after the SDK starts, then asks SdkPrepareHelper to check the configuration
 * with the reason "timeout". The length of the wait depends on the ad settings.
 */
package app.init

import app.base.sdk.ad.config.helper.AdSdkConfig
import app.init.lifecycle.AppComponentHolder
import app.process.AppLogger
import app.welcome.WelcomeStore
import kotlinx.coroutines.delay

internal suspend fun sdkInitTimeoutTask() {
    val context = AppComponentHolder.getApplication()
    // 初始化流程超时
    val timeout = if (AdSdkConfig.isAdEnabled(
            context
        )
    ) {
        // Uses 10000 ms when the stored config load time is below 1000, which includes the default
        // of 0 when the key is unset, and 3000 ms otherwise. With ads disabled the wait is 0 and
        // the check runs at once.
        if (WelcomeStore.getInstance().storage.getLong(
                "load:config:time",
                0
            ) < 1000L
        ) {
            10000L
        } else 3000L
    } else 0L
    AppLogger.info("SdkPrepareHelper", "initSdk: timeout:$timeout")
    delay(timeout)
    SdkPrepareHelper.INSTANCE.checkConfig("timeout", true)
}
