/*
 * Refreshes the cached ad config when AppLogger has started. After ten seconds it polls the cache
 * once a second for up to ten rounds. Visible for the minor version gives 1 and is checked first;
 * locked or enabled gives 0; otherwise the result stays -1. Success is always reported, but only 0
 * schedules the next run an hour out. Otherwise it retries in 15 seconds without online config,
 * else 30 minutes.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.logging.VLog
import app.boot.AppLogger
import app.info.CacheHolder
import app.config.online.OnlineConfigHolder
import app.props.work.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SdkConfigUpdateWork(appContext: Context, workerParams: WorkerParameters) :
	ListenableWorker(appContext, workerParams) {
	companion object {}

	override fun startWork(): ListenableFuture<Result> {
		return CallbackToFutureAdapter.getFuture { completer ->
			if (AppLogger.started.get()) {
				AppLogger.FeatureGate.getLogger().warn("ad config updating...")
				CacheHolder.cache.get().refresh()
			}
			GlobalScope.launch {
				delay(10_000)
				var res = -1
				var timesLeft = 10
				// polls the config lock state once a second until it settles
				while (timesLeft > 0) {
					delay(1000)
					// A cancelled or stopped worker leaves res at -1, so it takes the retry path.
					if (!isActive || isStopped) break

					val info = CacheHolder.cache.get()
					when {
						info.flags.isVisible(info.minorVersion) -> {
							res = 1
						}
						info.minorVersion.let { info.flags.isLocked(it) || info.flags.isEnabled(it) } -> {
							res = 0
						}
					}
					if (res != -1) break

					timesLeft--
				}
				VLog.scoped("appSdk:sdk:upt:ad").info("update times: $timesLeft")

				completer.set(Result.success())

				val nextTimeSecs = if (res == 0) {
					VLog.scoped("appSdk:sdk:upt:ad").warn("ad config update succ.")
					TimeUnit.HOURS.toSeconds(1)
				} else {
					VLog.scoped("appSdk:sdk:upt:ad").error("ad config update fail. ($res)")
					if (OnlineConfigHolder.configData == null) 15L else TimeUnit.MINUTES.toSeconds(30)
				}
				WorkScheduler.instance.enqueueConfigUpdate(nextTimeSecs)
			}
		}
	}

	override fun onStopped() {
	}
}
