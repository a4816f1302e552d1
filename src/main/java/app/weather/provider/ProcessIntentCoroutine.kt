package app.weather.provider

import android.content.Context
import app.ui.toast.ToastUtil
import app.weather.work.WorkScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Requests an immediate weather update and tells the user on the main thread
class ProcessIntentCoroutine(private val service: WeatherService, private val context: Context) {
    suspend fun invokeSuspend() {
        WorkScheduler.enqueueWeatherUpdate(context, 0)
        // The update is queued before switching threads, and the toast must be shown on the main
        // thread.
        withContext(Dispatchers.Main) {
            ToastUtil.showToast("正在更新天气...")
        }
        return Unit
    }
}
