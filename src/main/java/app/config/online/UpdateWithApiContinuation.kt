package app.config.online

import app.zenretra.store.ZenreTra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

// Stores the current time as the moment of the last online config update.
internal val updateWithApiContinuation: suspend CoroutineScope.() -> Unit = {
    ZenreTra.async.putLong(OnlinePersistence.KEY_UPDATE_AT, System.currentTimeMillis()).await()
}
