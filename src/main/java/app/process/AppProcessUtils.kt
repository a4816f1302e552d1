/*
 * Provides process helpers built on the application from AppComponentHolder. getUserPackages
 * filters the installed packages, killBackgroundApps asks the ActivityManager to kill background
 * processes for each of those packages, and isAppInForeground scans the running processes for this
 * app.
 */
package app.process

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.init.lifecycle.AppComponentHolder

object AppProcessUtils {
    /**
     * 清理后台进程
     */
    @SuppressLint("MissingPermission")
    fun killBackgroundApps(): Int {
        return try {
            val activityManager = getActivityManager()
            val packageInfos = getUserPackages()
            // Returns 3 when the package list is null or an exception is caught. Otherwise it
            // returns the number of packages processed, so 12 filtered packages give 12.
            var runningK = 3
            if (packageInfos != null) {
                packageInfos.forEach { packageInfo ->
                    activityManager.killBackgroundProcesses(packageInfo.packageName)
                }
                runningK = packageInfos.size
            }
            runningK
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }

    fun getActivityManager(): ActivityManager {
        return AppComponentHolder.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    fun getUserPackages(): List<PackageInfo>? {
        val packageManager = AppComponentHolder.getApplication().packageManager
        return packageManager?.run {
            getInstalledPackages(0).filter { packageInfo ->
                val flags = packageInfo.applicationInfo.flags
                // Keeps a package only when it is neither a system app nor an updated system app,
                // is not stopped, and is not this app itself.
                val isUserApp = (flags and ApplicationInfo.FLAG_SYSTEM) == 0
                                && (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                                && (flags and ApplicationInfo.FLAG_STOPPED) == 0
                                && packageInfo.packageName != AppComponentHolder.getApplication().packageName
                isUserApp
            }
        }
    }
    /**
     * 验证应用是否在前台
     */
    fun isAppInForeground(): Boolean {
        val applicationContext = AppComponentHolder.getApplication()
        val activityManager = getActivityManager()
        val appProcesses = activityManager.runningAppProcesses

        // Returns true at the first process that has foreground importance and whose name equals
        // this app's process name. A null list gives false.
        appProcesses?.forEach { appProcess ->
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == applicationContext.applicationInfo.processName) {
                return true
            }
        }
        return false
    }
}
