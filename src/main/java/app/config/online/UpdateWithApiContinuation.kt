package app.config.online

import app.zenretra.store.KvStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.await

// Stores the current time as the moment of the last online config update.
val updateWithApiContinuation: suspend CoroutineScope.() -> Unit = {
    KvStore.INSTANCE.asyncRepo.putLongAsync(OnlinePersistence.KEY_UPDATE_AT, System.currentTimeMillis()).await()
}
