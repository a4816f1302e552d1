package app.ad.config

import com.app.api.biz.ad.manager.AdDataManager
import com.app.api.biz.ad.model.config.AdConfigModel
import com.app.api.data.ApiResponse
import app.channel.BuyChannelManager

object LoadAdConfigCoroutine {
    suspend fun run(): Any? {
        // Any parse failure, including a null config, becomes a code 1 response with the exception
        // message.
        val response: ApiResponse<AdConfigModel> = try {
            val config = BuyChannelManager.instance().adConfig
            val data = ConfigHelper.parseAdConfig(config)
            ApiResponse(code = 0, message = "success", data = data)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResponse(code = 1, message = e.message)
        }

        // Stored before startCacheLoad, which reads this result.
        AdDataManager.getInstance().adConfigResult.set(response)
        return ConfigHelper.startCacheLoad()
    }
}
