/*
 * Tries to put the weather service in the foreground with a notification built from the extras,
 * then schedules updates in the caller's scope. A caught exception during the foreground step is
 * only logged, so scheduling still runs.
 */
package app.weather.provider

import android.os.Build
import android.os.Bundle
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.android.common.logging.logger.LogManager
import app.support.kit.core.log.writer.AppLogger
import app.weather.work.WorkScheduler
import app.rom.RomUtils

// Puts the service in the foreground, then schedules the next weather and location updates
class UpdateWeatherStateCoroutine(private val service: WeatherService, private val extras: Bundle?) {
    suspend fun CoroutineScope.invokeSuspend() {
        try {
            // A null notification skips the foreground step entirely.
            val foregroundNotification = service.socialAgent.updateNotification(extras)
            if (foregroundNotification != null) {
                // On API 26 or 27 on Huawei devices, the service enters the foreground with the
                // default notification and leaves it at once, removing that notification.
                if ((Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && RomUtils.isHuawei()) {
                    service.startForeground(23842, service.socialAgent.buildDefaultNotification())
                    service.stopForeground(true)
                    AppLogger.tag("fg").warn("fg server ignore.")
                } else {
                    service.startForeground(23841, foregroundNotification)
                    AppLogger.tag("fg").info("fg server started.")
                }
                AppLogger.tag("fg").debug("fg notification, $foregroundNotification")
            }
        } catch (t: Exception) {
            LogManager.logError(t, "start fg server error")
        }
        // Runs on the Default dispatcher in the caller's scope, so invokeSuspend returns without
        // waiting for it.
        launch(Dispatchers.Default) {
            WorkScheduler.enqueueWeatherUpdate(service, 0)
            // Seconds until the next full or half hour
            val minutesToNextHalfHour = 30 - Calendar.getInstance().get(Calendar.MINUTE)
            // At minute 40, 30 − 40 = −10, plus 30 gives 20 minutes, so 1200 seconds; at minute 30
            // it gives 30 minutes.
            WorkScheduler.enqueueLocationUpdate(
                service,
                (if (minutesToNextHalfHour <= 0) minutesToNextHalfHour + 30 else minutesToNextHalfHour) * 60L
            )
        }
    }
}
