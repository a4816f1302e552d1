/*
 * Parses the ad config from BuyChannelManager, stores the success or failure response in
 * AdDataManager, then asks ConfigHelper to start the cache load.
 */
package app.ad.config

import app.core.common.ads.config.store.AdConfigHolder as AdDataManager
import com.app.api.biz.ad.model.config.AdConfigModel
import app.config.online.ApiResponse
import app.channel.BuyChannelManager

object LoadAdConfigCoroutine {
    suspend fun run(): Any? {
        // Any Exception, including parseAdConfig's null checks, becomes a code 1 response with the
        // exception message.
        val response: ApiResponse<AdConfigModel> = try {
            val config = BuyChannelManager.instance().adConfig
            val data = ConfigHelper.parseAdConfig(config)
            ApiResponse(0, "success", data)
        } catch (e: Exception) {
            e.printStackTrace()
            ApiResponse(1, e.message)
        }

        // Must come before startCacheLoad, which reads this stored result.
        AdDataManager.getInstance().adConfigResult.set(response)
        return ConfigHelper.startCacheLoad()
    }
}
