/*
 * Keeps a temperature seeded at random between 24 and 48 and builds a three-step task; each step
 * waits 700 ms, lowers the shown value and reports success.
 */
package cooldown

import androidx.lifecycle.MutableLiveData
import app.scenes.model.ProgressItem
import app.scenes.model.ScenesTaskData
import app.ui.base.binding.BaseViewModel
import kotlinx.coroutines.delay

class CoolDownViewModel : BaseViewModel() {

    @JvmField
    val temperatureLiveData = MutableLiveData<Int>()

    init {
        // Start from a random temperature between 24 and 48
        temperatureLiveData.value = (24..48).random()
    }


    fun getTaskData(): ScenesTaskData {
        // Read once when the task is built, so each step scales this starting value instead of
        // compounding; toInt truncates, so 40 gives 38, 36, then 34.
        val temperature = temperatureLiveData.value ?: 0

        val list = mutableListOf<ProgressItem>()

        list.add(ProgressItem("正在扫描手机硬件") {
            delay(700)
            temperatureLiveData.value = (temperature * 0.95F).toInt()
            return@ProgressItem true
        })

        list.add(ProgressItem("关闭导致发热应用") {
            delay(700)
            temperatureLiveData.value = (temperature * 0.90F).toInt()
            return@ProgressItem true

        })

        list.add(ProgressItem("手机开始降温") {
            delay(700)
            temperatureLiveData.value = (temperature * 0.85F).toInt()
            return@ProgressItem true
        })

        return ScenesTaskData("手机正在降温中...", "", list)
    }

}
