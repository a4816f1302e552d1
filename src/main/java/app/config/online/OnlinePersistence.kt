package app.config.online

import app.zenretra.store.ZenreTra
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object OnlinePersistence {

    private val mutex = Mutex()
    /**
     * Starts null, so until setRespStatus runs in this process, getRespStatus returns the stored
     * value.
     */
    private val respStatus: AtomicReference<String> = AtomicReference()

    const val KEY_RESP_AT = "app:ol:resp:at"
    const val KEY_UPDATE_AT = "app:ol:updateAt"
    const val KEY_RESP_ST = "app:ol:resp:st"

    /**
     * Yields 0 when no response time was ever stored.
     */
    suspend fun getRespAt(): Long = ZenreTra.async.getLong(KEY_RESP_AT, 0L).await()

    suspend fun getUpdateTime(): Long = ZenreTra.async.getLong(KEY_UPDATE_AT, 0L).await()

    suspend fun setRespStatus(value: String) {
        // The in-memory copy is updated before the lock is taken.
        respStatus.compareAndSet(respStatus.get(), value)
        mutex.withLock {
            ZenreTra.put(KEY_RESP_ST, value)
        }
    }

    // Prefers the in-memory status and falls back to the stored one when it is empty.
    suspend fun getRespStatus(): String? {
        val s = respStatus.get()
        val result = mutex.withLock {
            ZenreTra.get<String>(KEY_RESP_ST)
        }
        // An empty in-memory string counts as unset, so the stored value is returned then, even
        // when null.
        return if (s.isNullOrEmpty()) result else s
    }

}
