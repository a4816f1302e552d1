package core.common.storage

import android.os.Environment
import app.init.lifecycle.AppComponentHolder
import java.io.File

/** Where the cleaner looks: the app's cache folders, the device's shared storage, its junk database. */
object StoragePaths {

    /** A junk database placed on the device; none, so the one in the app's assets is used. */
    fun dbPath(): String = ""

    /** The app's own cache folders. */
    fun cacheDirs(): List<File> {
        val context = AppComponentHolder.getContext()
        return listOfNotNull(context.cacheDir, context.externalCacheDir)
    }

    /** The app's private files folder. */
    fun filesDir(): File = AppComponentHolder.getContext().filesDir

    /** The device's shared storage. */
    @Suppress("DEPRECATION")
    fun externalRoot(): File = Environment.getExternalStorageDirectory()
}
