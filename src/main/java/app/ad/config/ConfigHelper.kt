/*
 * Turns channel configuration into ad models and starts a delayed cache load once the ad config is
 * ready. parseAdConfig and parseMMConfig throw NullPointerException on null input, and the loader
 * objects catch it and store a failed response in AdDataManager. startCacheLoad reads that stored
 * ad config result, so it does nothing until the ad config outcome has been saved. The
 * cacheLoadStarted flag is set when the job is launched, and later calls then return null.
 */
package app.ad.config

import android.util.Log
import app.core.common.ads.config.store.AdConfigHolder as AdDataManager
import com.app.api.biz.ad.model.MMConfigModel
import com.app.api.biz.ad.model.config.AdConfigModel
import com.vellafen.api.biz.log.LogManager
import com.vellafen.api.helper.ScopeHelper
import com.app.apiimpl.ad.AdLifecycleCallback
import app.ad.cache.manager.AdCacheManager
import app.channel.config.AdConfig
import app.channel.config.XmlConfigParser as MMConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicBoolean

object ConfigHelper {

    /**
     * Only ever set to true, never reset, so once the job is launched every later startCacheLoad
     * call returns null.
     */
    private val cacheLoadStarted = AtomicBoolean(false)

    suspend fun parseAdConfig(config: AdConfig?): AdConfigModel {
        LogManager.instance().log(Log.INFO, "ConfigHelper", "parseAdConfig:", null)
        if (config == null) {
            throw NullPointerException("parseAdConfig error, config is null")
        }
        val adPositions = config.adPositions
        // A null list and an empty list are rejected with the same exception.
        if (adPositions.isNullOrEmpty()) {
            throw NullPointerException("parseAdConfig error, config.adPositionList is empty")
        }

        // Convert the config's ad positions into the model's ad positions
        return withContext(Dispatchers.IO) {
            // The conversion runs on Dispatchers.IO, and its result is cast to AdConfigModel, so
            // any other result type would throw ClassCastException.
            ParseAdConfigContinuation(adPositions, null).invokeSuspend(Unit) as AdConfigModel
        }
    }

    suspend fun parseMMConfig(config: MMConfig?): MMConfigModel {
        LogManager.instance().log(Log.INFO, "ConfigHelper", "parseMMConfig:", null)
        if (config == null) {
            throw NullPointerException("parseMMConfig error, config is null")
        }
        // Each call builds a new array, which matters because string overwrites the array it is
        // given.
        val key = string(byteArrayOf(-28, -111, -11, -100, -24))
        // A config without this key gives an empty text instead of failing.
        val aText = if (config.values.containsKey(key)) config.values[key] else ""
        LogManager.instance().log(Log.INFO, "ConfigHelper",
            "parseMMConfig: value:" + string(byteArrayOf(-28, -111, -11, -100, -24)) + " aText:" + aText, null)
        return MMConfigModel(aText)
    }

    // Restores a string stored as chained XOR bytes
    private fun string(bytes: ByteArray): String {
        // Walks from the last byte down to the second, so each byte is XORed with its predecessor
        // while that predecessor still holds its stored value. For stored bytes a, b, c the result
        // is a^k, a^b, b^c, where k is the constant below.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 133).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Returns the launched Job, or null when a load already started, no successful ad config
     * result is stored, or hasResumed is false.
     */
    fun startCacheLoad(): Job? {
        if (cacheLoadStarted.get()) return null

        val response = AdDataManager.getInstance().adConfigResult.get()
        val responseBool = response?.isSuccess()
        LogManager.instance().log(Log.INFO, "ConfigHelper", "startLoad: response:" + responseBool, null)

        // A null or failed stored response returns without setting the flag, so a later call can
        // still start the load.
        if (response != null && response.isSuccess()) {
            val cacheAble = AdLifecycleCallback.lazyInstance.value.hasResumed.get()

            LogManager.instance().log(Log.INFO, "ConfigHelper", "startLoad: cacheAble:" + cacheAble, null)

            if (cacheAble) {
                cacheLoadStarted.set(true)
                // ScopeHelper.launch catches and prints any failure inside the job, so none
                // reaches the caller.
                return ScopeHelper.launch {
                    delay(5000)
                    // Automatic caching is off, so creating the cache load only reports the error
                    AdCacheManager.instanceLazy.value
                    AdDataManager.getInstance()
                    LogManager.instance().log(Log.INFO, "AdCacheManager",
                        "createCacheAdLoad error: isAutoCache == false", null)
                    null
                }
            }
        }
        return null
    }
}
