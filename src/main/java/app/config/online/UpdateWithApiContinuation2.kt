/*
 * Logs the response status, records the current time under KEY_RESP_AT, and waits for that write
 * before storing the status.
 */
package app.config.online

import app.zenretra.store.KvStore
import kotlinx.coroutines.rx3.await

suspend fun UpdateWithApiContinuation2(owner: ApiResponse<*>) {
    OnlineConfigHolder.logger.info("save resp state (" + owner.status + ")")
    KvStore.INSTANCE.asyncRepo.putLongAsync(OnlinePersistence.KEY_RESP_AT, System.currentTimeMillis()).await()
    OnlinePersistence.setRespStatus(owner.status)
}
