/*
 * After a two-second delay, reads available memory in megabytes, kills background apps, reads it
 * again and returns the gain as a fraction of the first reading.
 */
package app.security.impl

import android.app.ActivityManager
import app.process.AppProcessUtils
import kotlinx.coroutines.delay

suspend fun killAllProcessesToPercent():Float{
    delay(2000)
    AppProcessUtils.getActivityManager().apply {
        val memoryInfo = ActivityManager.MemoryInfo()
        getMemoryInfo(memoryInfo)
        val used=(memoryInfo.availMem/1024f/1024f)
        AppProcessUtils.killBackgroundApps()
        AppProcessUtils.getActivityManager().apply {
            val memoryInfo = ActivityManager.MemoryInfo()
            getMemoryInfo(memoryInfo)
            val freed=memoryInfo.availMem/1024f/1024f - used
            // For example, 400 MB available before and 500 after gives 100 / 400 = 0.25.
            return freed / used
        }
    }
}
