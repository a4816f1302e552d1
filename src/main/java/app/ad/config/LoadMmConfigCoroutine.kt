/*
 * Parses the channel state into an MMConfigModel and stores the success or failure response in
 * AdDataManager, and starts no cache load.
 */
package app.ad.config

import app.core.common.ads.config.store.AdConfigHolder as AdDataManager
import com.app.api.biz.ad.model.MMConfigModel
import app.config.online.ApiResponse
import app.channel.BuyChannelManager

object LoadMmConfigCoroutine {
    suspend fun run() {
        // Any Exception from parsing is stored as code 1 with its message and is not rethrown.
        val response: ApiResponse<MMConfigModel> = try {
            val config = BuyChannelManager.instance().channelState
            val data = ConfigHelper.parseMMConfig(config)
            ApiResponse(0, "success", data)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResponse(1, e.message)
        }

        AdDataManager.getInstance().mmConfigResult.set(response)
    }
}
