/*
 * Builds a three-step cleaning task in which each step picks the junk items whose flag matches a
 * mask and passes them to SceneRepository.collectJunk. Each step then waits 700 ms and reports
 * success. The callback subtractJunkSize lowers the shared junkSizeLiveData for each item. The
 * last step also empties the cached scan result.
 */
package ui.scenes.model.junk

import app.ui.base.binding.BaseViewModel
import app.cleaner.datalib.entity.JunkEntity
import app.scenes.repository.SceneRepository
import app.scenes.model.ProgressItem
import app.cleaner.sceneslib.model.ScanResult
import app.scenes.model.ScenesTaskData
import app.wifi.scan.ScanCache
import CacheModule.CacheHolder.CacheStore
import kotlinx.coroutines.delay

class JunkViewModel : BaseViewModel() {

    /**
     * When this is null, filterByFlag returns an empty list, so each step passes nothing to
     * collectJunk.
     */
    var junkItems: List<JunkEntity>? = null
    val junkSizeLiveData = CacheStore<Long>()
    var junkSize = 0L

    fun getTaskData(): ScenesTaskData? =
        ScenesTaskData(
            "\u5783\u573e\u6b63\u5728\u6e05\u7406\u4e2d...", "",
            mutableListOf<ProgressItem>().apply {
                add(ProgressItem("\u5e94\u7528\u7f13\u5b58\u6e05\u7406") {
                    // filterByFlag runs only when the step runs, so junkItems must be set before
                    // then.
                    SceneRepository.instance.collectJunk(
                        filterByFlag(1),
                        ::subtractJunkSize
                    )
                    delay(700)
                    true
                })
                add(ProgressItem("\u5e7f\u544a\u5783\u573e\u6e05\u7406") {
                    SceneRepository.instance.collectJunk(
                        filterByFlag(64),
                        ::subtractJunkSize
                    )
                    delay(700)
                    true
                })
                add(ProgressItem("\u6b8b\u7559\u5783\u573e\u6e05\u7406") {
                    SceneRepository.instance.collectJunk(
                        filterByFlag(4),
                        ::subtractJunkSize
                    )
                    delay(700)
                    // Reset the cached scan result once the last step is done
                    val scanCache = ScanCache.sInstance
                    // With no cached value, a fresh ScanResult is zeroed and posted.
                    val result = scanCache.cache.value ?: ScanResult()
                    result.count = 0
                    result.items.clear()
                    result.totalSize = 0L
                    scanCache.cache.postValue(result)
                    true
                })
            }
        )

    private fun subtractJunkSize(item: JunkEntity) {
        // A null value counts as 0; with 300 left and an item size of 500, the sum is -200 and is
        // clamped to 0.
        val sum = (junkSizeLiveData.value ?: 0) - item.size
        junkSizeLiveData.value = if (sum < 0) 0 else sum
    }

    // Items whose flag bits intersect the given mask
    private fun filterByFlag(flag: Int): List<JunkEntity> {
        val result = mutableListOf<JunkEntity>()

        junkItems?.forEach {
            // An item with flag 5 matches masks 1 and 4 but not 64, so it is passed to two steps.
            if (it.flag and flag != 0)
                result.add(it)
        }

        return result
    }

}
