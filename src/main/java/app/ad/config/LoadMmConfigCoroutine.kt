package app.ad.config

import com.app.api.biz.ad.manager.AdDataManager
import com.app.api.biz.ad.model.MMConfigModel
import com.app.api.data.ApiResponse
import app.channel.BuyChannelManager

object LoadMmConfigCoroutine {
    suspend fun run() {
        // A null channel state or parse failure is stored as a code 1 response instead of
        // propagating.
        val response: ApiResponse<MMConfigModel> = try {
            val config = BuyChannelManager.instance().channelState
            val data = ConfigHelper.parseMMConfig(config)
            ApiResponse(code = 0, message = "success", data = data)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResponse(code = 1, message = e.message)
        }

        // Always set, successful or not, replacing any earlier result.
        AdDataManager.getInstance().mmConfigResult.set(response)
    }
}
