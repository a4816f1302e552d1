/*
 * Builds the ongoing weather notification from cached weather results and posts it, and also
 * offers a plain fallback notification. updateNotification calls loadDisplay on
 * Dispatchers.Default, which merges the realtime, hourly and daily stores into one WeatherDisplay.
 * It then fills a custom RemoteViews layout, recreates the "weather" channel and posts the
 * notification under ID 23841. The shared timeFormat is locked while formatting.
 * buildDefaultNotification uses no weather data.
 */
package app.weather.core.notify.provider

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.text.SimpleDateFormat
import java.util.Date

import app.weather.core.common.R
import app.weather.handler.AdClickHandler
import app.weather.core.common.domain.handler.WeatherHandler
import app.weather.model.CityInfo
import app.weather.model.DailyForecast
import app.weather.model.RealtimeWeather
import app.weather.model.WeatherData
import app.weather.data.WeatherConverter
import app.weather.data.WeatherDisplay
import app.weather.core.feature.data.WeatherFormatter
import app.init.lifecycle.AppComponentHolder
import app.support.kit.core.log.writer.AppLogger
import app.platform.common.service.feature.FeatureGate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherNotification {
    /**
     * SimpleDateFormat is not thread-safe, so its use below is wrapped in synchronized on this
     * instance.
     */
    val timeFormat = SimpleDateFormat("HH:mm")
    val weatherConverter = WeatherConverter()

    suspend fun updateNotification(note: Bundle?): Notification {
        // loadDisplay runs on the Dispatchers.Default dispatcher; with no cached realtime weather it
        // returns null, and a default WeatherDisplay is rendered instead.
        val w = withContext(Dispatchers.Default) { loadDisplay() } ?: WeatherDisplay()
        val context = appContext()
        val manager = NotificationManagerCompat.from(context)
        // Status-bar icon: a non-empty weather code maps through the formatter, and a null or
        // empty code falls back to the sunny drawable.
        val icon: Int = if (!w.weatherCode.isNullOrEmpty()) {
            val weatherCode = w.weatherCode!!.toString()
            WeatherFormatter.formatter.iconFor(weatherCode)
        } else {
            R.drawable.ic_sunny_small
        }
        // Implicit action built from the package name, so a package x.y gives x.y.page.MAIN.
        // Tapping starts it in a new task and clears activities above an existing instance.
        val intent = Intent(appContext().packageName + ".page.MAIN")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT keeps a single PendingIntent for request code 23841 and refreshes
        // its intent on each call.
        val pendingIntent = PendingIntent.getActivity(appContext(), 23841, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val b = NotificationCompat.Builder(appContext(), "weather")
        val cityOutcome = WeatherHandler.loader.load()
        // With no loader result the city view gets null text. A failed result shows fixed fallback
        // text. A success must hold a CityInfo, or the cast throws.
        val city = if (cityOutcome != null) {
            if (cityOutcome.isSuccess()) {
                val result = cityOutcome.value!!
                (result as CityInfo).cityName
            } else {
                "您的最美天气预报"
            }
        } else {
            null
        }
        val alertText = w.futureAlert
        // A null or empty alert, including the empty string loadDisplay sets when the hourly
        // source has no description, shows the fixed ticker text instead.
        val alert: CharSequence = if (alertText == null || alertText.isEmpty()) "每日好天气" else alertText
        val iconRes = WeatherFormatter.formatter.iconFor(w.weatherCode.toString())
        val remoteViews = RemoteViews(appContext().packageName, R.layout.notification_weather_real)
        remoteViews.setImageViewResource(R.id.ic_weather, iconRes)
        remoteViews.setTextViewText(R.id.city, city)
        remoteViews.setTextViewText(R.id.temperature, w.temperature)
        remoteViews.setTextViewText(R.id.weather_alert, alert)
        val timeValue: String
        synchronized(timeFormat) {
            timeValue = timeFormat.format(Date())
        }
        // An optional "state" extra replaces the trailing label. With state "x" at 08:05 the label
        // reads "08:05 (x)"; without it, the label is the time plus a fixed suffix.
        val reason = if (note != null) note.getString("state") else null
        val dateLabel = StringBuilder()
        dateLabel.append(timeValue)
        if (reason.isNullOrEmpty()) {
            dateLabel.append(" 发布")
        } else {
            dateLabel.append(" (")
            dateLabel.append(reason)
            dateLabel.append(')')
        }
        remoteViews.setTextViewText(R.id.date, dateLabel.toString())
        remoteViews.setTextViewText(R.id.weather_sky, w.weatherName)
        // The range reads low~high, for example 12~20, and comes from the first daily forecast
        // when loadDisplay found one.
        remoteViews.setTextViewText(R.id.weather_temp_range, "${w.temperatureLow}~${w.temperatureHigh}")
        b.setContent(remoteViews)
        b.setTicker("每日好天气")
        b.setSmallIcon(icon)
        // Ongoing, so the user cannot swipe it away. setShowWhen(false) hides the system timestamp
        // because the layout shows its own time.
        b.setOngoing(true)
        b.setContentIntent(pendingIntent)
        b.setShowWhen(false)
        val note2 = b.build()
        // Drop the existing channel and create it again as a silent high-importance channel
        if (android.os.Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel("weather") != null) {
            manager.deleteNotificationChannel("weather")
        }
        // After the deletion above, this lookup normally finds no channel, so on API 26+ the
        // channel is created again on each call.
        if (android.os.Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel("weather") == null) {
            val channel = NotificationChannel("weather", "好天气", NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(null, null)
            if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(channel)
        }
        // Side-channel notifications are queued to the side-channel handler instead of being posted.
        // The notification ID 23841 is the same as the PendingIntent request code used above.
        manager.notify(null, 23841, note2)
        AppLogger.tag("notification").debug("notification refreshed")
        return note2
    }

    /**
     * Fallback with the app name as title and text, the app icon and no custom layout. Unlike the
     * weather notification, it is dismissible and is returned without being posted.
     */
    fun buildDefaultNotification(): Notification {
        val context = appContext()
        NotificationManagerCompat.from(context)
        val b = NotificationCompat.Builder(appContext(), "weather")
        b.setTicker("每日好天气")
        b.setContentTitle(FeatureGate.getAppName())
        b.setContentText(FeatureGate.getAppName())
        val icon = R.drawable.icon
        b.setSmallIcon(icon)
        b.setOngoing(false)
        b.setShowWhen(false)
        return b.build()
    }

    /**
     * Builds the display in stages and returns early when data runs out. No successful realtime
     * result gives null. Realtime alone gives the converter's current values. Adding hourly sets
     * futureAlert from its source description, or empty. Adding daily copies the first day's low
     * and high. Each successful store value is cast to its expected type, and a mismatch throws
     * ClassCastException.
     */
    fun loadDisplay(): WeatherDisplay? {
        val rOutcome = AdClickHandler.realtimeStore.value
        val r = if (rOutcome != null && rOutcome.isSuccess()) {
            rOutcome.value!! as RealtimeWeather
        } else {
            null
        }
        if (r == null) return null
        val display = weatherConverter.toCurrent(r)
        val fOutcome = AdClickHandler.hourlyStore.value
        val f = if (fOutcome != null && fOutcome.isSuccess()) {
            fOutcome.value!! as WeatherData
        } else {
            null
        }
        if (f == null) return display
        val forecast = weatherConverter.toHourlyForecast(f)
        display.futureAlert = forecast.source?.description ?: ""
        val hOutcome = AdClickHandler.dailyStore.value
        val h = if (hOutcome != null && hOutcome.isSuccess()) {
            hOutcome.value!! as DailyForecast
        } else {
            null
        }
        if (h == null) return display
        val detailed = weatherConverter.toForecast(h)
        // Only the first day sets the low and high. A null or empty list keeps the
        // converter's values.
        val item = detailed.days.firstOrNull()
        if (item != null) {
            display.temperatureLow = item.temperatureLow
            display.temperatureHigh = item.temperatureHigh
        }
        return display
    }

    /**
     * Every context use in this class goes through the application from AppComponentHolder.
     */
    fun appContext(): Context = AppComponentHolder.getApplication()
}
