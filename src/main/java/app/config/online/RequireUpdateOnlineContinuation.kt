/*
 * Collects app, project, channel, device and debug-flag values plus the cached first and second
 * channel into a list of named pairs. It has SignUtils sign the list and hands the result to
 * OnlineConfigHolder.updateOnline on the IO dispatcher.
 */
package app.config.online

import app.boot.DebugConfig
import app.info.CacheHolder
import app.platform.common.service.feature.FeatureGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RequireUpdateOnlineContinuation() {
    val debug =
        if (!DebugConfig.Companion().isDebug()) 0 else 1

    val appid = FeatureGate.getAppId()
    val prjid = FeatureGate.getProjectId()
    val platform = "android"
    val timestamp: Long = System.currentTimeMillis()
    val cha = FeatureGate.getChannel()
    val imei = FeatureGate.getImei()
    val oaid = FeatureGate.getOaid()
    val lsn = FeatureGate.getLsn()

    val p = mutableListOf<Pair<String, String>>()
    p.add("appid" to appid)
    p.add("prjid" to prjid)
    p.add("platform" to platform)
    p.add("timestamp" to timestamp.toString())
    p.add("cha" to cha)
    p.add("imei" to imei)
    p.add("oaid" to oaid)
    p.add("lsn" to lsn)
    p.add("isDebug" to debug.toString())
    val channel = CacheHolder.cache.get().channelInfo
    p.add("buy_id" to channel.firstChannel)
    p.add("buy_act" to channel.secondChannel)
    var ps = SignUtils.signParams(p)

    // The update call runs off the caller's thread; this suspends until it returns.
    withContext(Dispatchers.IO) {
        OnlineConfigHolder.updateOnline(ps)
    }
}
