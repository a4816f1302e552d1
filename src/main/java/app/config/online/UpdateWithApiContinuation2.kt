package app.config.online

import app.zenretra.store.KvStore
import kotlinx.coroutines.rx2.await

suspend fun UpdateWithApiContinuation2(owner: ApiResponse) {
    OnlineConfigHolder.logger.info("save resp state (" + owner.status + ")")
    // Awaited so the response time is stored before the status is saved.
    KvStore.getAsyncRepo().putString("app:ol:resp:at", System.currentTimeMillis()).await()
    OnlinePersistence.setRespStatus(owner.status)
}
