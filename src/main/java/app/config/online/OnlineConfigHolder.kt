package app.config.online

import app.core.android.common.logging.logger.LogManager
import app.core.android.common.logging.logger.Logger
import app.platform.common.service.config.OnlineConfigStore
import app.zenretra.store.KvStore
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicLong

/**
 * The online config in use: null until one is applied, either the copy cached in the KV store
 * under "app:ol:param" or a fetched one. Applying a config gives OnlineConfigStore the time it came.
 */
object OnlineConfigHolder {

    val logger: Logger = LogManager.createLogger("appSdk:ol")

    /** Time of the last fetch attempt, whether it brought a config or an error. */
    @JvmField
    val lastFetchTime = AtomicLong(0L)

    /** The running fetch; cleared when it ends. */
    @JvmField
    var pendingJob: Disposable? = null

    @Volatile
    var configData: OnlineConfigData? = null

    /** Runs on the main thread: the callers switch to it before applying. A null config is ignored. */
    fun applyConfig(config: OnlineConfigData?) {
        if (config == null) return
        configData = config
        OnlineConfigStore.onlineConfigLiveData.value = System.currentTimeMillis()
        logger.i("ol config applied")
    }

    /** Applies the cached config, if there is one, while no config with content is in use. */
    fun applyLocalCacheOnly() {
        KvStore.INSTANCE.asyncRepo.observeEntry("app:ol:param")
            .subscribe({ CacheLoadHandler.INSTANCE.invoke(it) }, { CacheErrorHandler.INSTANCE.invoke(it) })
    }
}
