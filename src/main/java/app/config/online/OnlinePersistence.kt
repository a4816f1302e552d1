package app.config.online

import app.zenretra.store.KvStore
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.rx3.await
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
    suspend fun getRespAt(): Long = KvStore.INSTANCE.asyncRepo.getLongAsync(KEY_RESP_AT, 0L).await()

    suspend fun getUpdateTime(): Long = KvStore.INSTANCE.asyncRepo.getLongAsync(KEY_UPDATE_AT, 0L).await()

    suspend fun setRespStatus(value: String) {
        // The in-memory copy is updated before the lock is taken.
        respStatus.compareAndSet(respStatus.get(), value)
        mutex.withLock {
            KvStore.INSTANCE.putString(KEY_RESP_ST, value)
        }
    }

    // Prefers the in-memory status and falls back to the stored one when it is empty.
    suspend fun getRespStatus(): String? {
        val s = respStatus.get()
        val result = mutex.withLock {
            KvStore.INSTANCE.findByKey(KEY_RESP_ST)
        }
        // An empty in-memory string counts as unset, so the stored value is returned then, even
        // when null.
        return if (s.isNullOrEmpty()) result else s
    }

}
