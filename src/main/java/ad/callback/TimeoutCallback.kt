/*
 * Runs a one-shot coroutine timer that calls the subclass's onTimeout after the delay, unless
 * cancelTimer or a later startTimer cancels it first; timeoutJob holds the pending job both use.
 */
package ad.callback

import com.vellafen.api.biz.log.LogManager
import com.vellafen.api.helper.ScopeHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class TimeoutCallback {

    @JvmField
    var timeoutJob: Job? = null

    fun cancelTimer() {
        if (timeoutJob == null) return
        // 4 is the log priority (same value as android.util.Log.INFO)
        LogManager.getInstance().log(4, "TimeoutCallback", "cancelTimer: ", null)
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /** The running timer's length in ms (0 before any). */
    var timeoutMillis: Long = 0
        private set

    fun startTimer(timeout: Long) {
        // Recorded even when no timer starts, such as for 0 or -5.
        timeoutMillis = timeout
        val msg = "startTime: start timeout:$timeout"
        LogManager.getInstance().log(4, "TimeoutCallback", msg, null)
        // Cancelling the previous job first lets only the newest timer fire; a timeout of zero or
        // less just stops it.
        timeoutJob?.cancel()
        if (timeout <= 0) {
            return
        }
        timeoutJob = ScopeHelper.launch {
            delay(timeout)
            LogManager.getInstance().log(4, "TimeoutCallback", "startTime: end 加载超时", null)
            onTimeout()
        }
    }

    abstract fun onTimeout()
}
