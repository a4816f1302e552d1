package app.config.online

import ad.config.remote.AnnotatedFieldNamingStrategy
import app.console.props.net.JsonDataInterceptor
import app.core.android.common.logging.logger.LogManager
import app.core.android.common.logging.logger.Logger
import app.init.lifecycle.AppComponentHolder
import app.platform.common.service.config.OnlineConfigStore
import app.zenretra.store.KvStore
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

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

    /** The online-config server's base URL (a setting: runs and tests point it at their server). */
    @JvmField
    @Volatile
    var baseUrl: String = "https://cfg.evtevel.cn/"

    /**
     * The appCfg API at the current baseUrl: the response's AES "data" is decrypted by JsonDataInterceptor, then read
     * with the remote-key names. It is made again when baseUrl changes.
     */
    @JvmField
    val apiDelegate: Lazy<OnlineConfigApi> = object : Lazy<OnlineConfigApi> {
        private var api: OnlineConfigApi? = null
        private var apiUrl: String? = null

        override val value: OnlineConfigApi
            @Synchronized get() {
                val url = baseUrl
                if (api == null || apiUrl != url) {
                    api = Retrofit.Builder()
                        .baseUrl(url)
                        .client(OkHttpClient.Builder().addInterceptor(JsonDataInterceptor()).build())
                        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setFieldNamingStrategy(AnnotatedFieldNamingStrategy()).create()))
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                        .build()
                        .create(OnlineConfigApi::class.java)
                    apiUrl = url
                }
                return api!!
            }

        override fun isInitialized() = api != null
    }

    val isUpdating: Boolean
        get() = pendingJob != null

    /** The config cached under "app:ol:param", or null when none is cached. */
    val pendingConfig: OnlineConfigData?
        get() {
            val text = KvStore.INSTANCE.findByKey("app:ol:param")
            return if (text.isEmpty()) null
            else AppComponentHolder.instance.baseComponent.gson.fromJson(text, OnlineConfigData::class.java)
        }

    /** Applies the cached config while none is in use, then fetches the config unless a fetch runs (force: fetch anyway). */
    fun update(force: Boolean) {
        if (configData == null) applyLocalCacheOnly()
        if (isUpdating && !force) return
        GlobalScope.launch { RequireUpdateOnlineContinuation() }
    }

    /** Fetches the config with the signed query; the answer is cached and applied on the main thread. */
    suspend fun updateOnline(query: String) {
        val queryRef = Ref.ObjectRef<String>()
        queryRef.element = query
        OnlineConfigUpdateOnlineSuspend(queryRef, null).invokeSuspend(Unit)
    }

    /** The online param of that key in the config in use; "" when there is none. */
    @JvmStatic
    fun getString(key: String): String = configData?.params?.get(key) ?: ""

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
