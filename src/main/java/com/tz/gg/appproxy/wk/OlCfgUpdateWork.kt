/*
 * Runs as a WorkManager worker that decides, on a background IO coroutine, whether to refresh the
 * online config, then schedules its own next run two hours ahead. Nothing is refreshed until
 * AppLogger has started. A stored response status of "0" limits refreshes to one per four hours
 * since the stored response time. Any other status skips the refresh only when config data is
 * already loaded and that response is under an hour old. Success is set before the next run is
 * enqueued, whether or not a refresh happened.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.logging.VLog
import app.boot.AppLogger
import app.config.online.OnlineConfigHolder
import app.config.online.OnlinePersistence
import app.props.work.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class OlCfgUpdateWork(appContext: Context, workerParams: WorkerParameters) :
	ListenableWorker(appContext, workerParams) {
	companion object {
		private val logger
			get() = VLog.scoped("appSdk:sdk:ol:cfg")
		private val ignoreWindowMillis = TimeUnit.MINUTES.toMillis(60)
		private val minUpdateIntervalMillis = TimeUnit.HOURS.toMillis(4)
	}

	override fun startWork(): ListenableFuture<Result> {
		return CallbackToFutureAdapter.getFuture { completer ->
			GlobalScope.launch(Dispatchers.IO) {
				logger.info("will update olcfg")
				if (AppLogger.started.get()) {
					var doit = true
					val respAt = OnlinePersistence.getRespAt()
					// abs lets a response time in the future still throttle by its distance: a
					// respAt three hours ahead gives a diff of three hours, under four, so the
					// refresh is skipped.
					val diff = abs(System.currentTimeMillis() - respAt)
					if (OnlinePersistence.getRespStatus() == "0") {
						if (diff < minUpdateIntervalMillis) {
							logger.warn("ignore LB. ($diff < $minUpdateIntervalMillis)")
							doit = false
						}
					} else {
						if (OnlineConfigHolder.configData != null && diff < ignoreWindowMillis) {
							// decodes the encoded part of the message
							val label = byteArrayOf(-20, -125, -20, -52, -86, -53, -72, -52)
							for (i in 7 downTo 1) {
								label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
							}
							label[0] = (label[0].toInt() xor 152).toByte()
							logger.warn("ignore, ${String(label, Charsets.UTF_8)} . ($diff < $ignoreWindowMillis)")
							doit = false
						}
					}
					if (doit) {
						logger.warn("update olcfg")
						// Runs the update only when both checks pass.
						OnlineConfigHolder.update(false)
					}
				}
				completer.set(Result.success())
				// Rescheduling runs even when AppLogger has not started, so the check repeats
				// every two hours.
				WorkScheduler.instance.enqueueOlConfig(TimeUnit.HOURS.toSeconds(2))
			}
			"sdk:ol:cfg"
		}
	}
}
