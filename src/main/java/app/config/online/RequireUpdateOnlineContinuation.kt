package app.config.online

import ad.config.remote.ToutiaoInfo
import app.info.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RequireUpdateOnlineContinuation() {
    // Sent as isDebug: 1 when debug, otherwise 0.
    val debug =
        if (!ToutiaoInfo.isDebug()) 0 else 1

    val appid = AppInfo.appId()
    val prjid = AppInfo.projectId()
    val platform = "android"
    val timestamp: Long = System.currentTimeMillis()
    val cha = AppInfo.channel()
    val imei = AppInfo.imei()
    val oaid = AppInfo.oaid()
    val lsn = AppInfo.lsn()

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
    val channel = AppInfo.ChannelInfo.current()
    p.add("buy_id" to channel.firstChannel)
    p.add("buy_act" to channel.secondChannel)
    // Every parameter, including the timestamp, must be in p before this call, since ps is built
    // from p.
    var ps = SignUtils.signParams(p)

    // Runs the request on the IO dispatcher, off the caller's thread.
    withContext(Dispatchers.IO) {
        AdHost(ps)
    }
}
