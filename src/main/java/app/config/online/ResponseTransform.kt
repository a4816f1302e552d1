package app.config.online

import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.runBlocking

/**
 * The appCfg answer: its time and status are kept (OnlinePersistence), an answer with an error code
 * becomes an ApiException, else its config goes on (an empty one when the answer holds none).
 */
object ResponseTransform : Function<ApiResponse<OnlineConfigData>, OnlineConfigData> {
    override fun apply(resp: ApiResponse<OnlineConfigData>): OnlineConfigData {
        runBlocking { UpdateWithApiContinuation2(resp) }
        if (resp.code != 0) {
            throw ApiException("online config: ${resp.code}", resp.code, resp.message)
        }
        return resp.data ?: OnlineConfigData()
    }
}
