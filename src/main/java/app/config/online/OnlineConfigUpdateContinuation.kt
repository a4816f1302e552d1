package app.config.online

import app.boot.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Waits for the pending job, asks the API for its state and applies the config
 * when the state is "0". An "ol_err" event with the resulting code is reported in both cases.
 */
suspend fun updateWithApiState(pendingJob: Job?) {
    // With a null job, the state is requested at once.
    pendingJob?.join()
    val state = OnlinePersistence.getRespStatus()
    OnlineConfigHolder.logger.debug("resp state: ($state)")
    val code: String
    // Any state except exactly "0", even an empty one, leaves the config unapplied.
    if (state != "0") {
        code = "mc_10002"
    } else {
        withContext(Dispatchers.Main) {
            OnlineConfigHolder.applyConfig(OnlineConfigHolder.pendingConfig)
        }
        code = "mc_10003"
    }
    EventDispatcher.report("ol_err", OnlineErrorParams.of(code))
}
