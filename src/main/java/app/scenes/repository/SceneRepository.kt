package app.scenes.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.cleaner.datalib.entity.JunkEntity
import com.vellafen.cleancore.db.JunkDatabase
import core.common.storage.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The cleaner: a scan walks the app's cache folders and the device's temporary, thumbnail and ad
 * cache folders and records each file found in the junk table (path, size, kind); a cleaning step
 * deletes the recorded files of the kinds it names and reports each freed file.
 */
class SceneRepository private constructor() {

    private val database: JunkDatabase
        get() {
            if (JunkDatabase.instance == null) {
                JunkDatabase.initDatabase()
            }
            return JunkDatabase.instance
        }

    /** Scans for junk again; the junk table then holds exactly what was found. */
    suspend fun scan(): List<JunkEntity> = withContext(Dispatchers.IO) {
        // Opened first: its first open leaves a lock file in the cache, which this scan then counts.
        val db = database.openHelper.writableDatabase
        val found = mutableListOf<JunkEntity>()
        StoragePaths.cacheDirs().forEach { collect(it, FLAG_CACHE, found) }
        val root = StoragePaths.externalRoot()
        // Thumbnails count among the residual junk (4) that junk clean frees, and stay kind 2 for phone speed.
        collect(File(root, "DCIM/.thumbnails"), FLAG_THUMBNAIL or FLAG_TEMP, found)
        listOf(StoragePaths.filesDir(), root).forEach { dir ->
            dir.listFiles()?.forEach { file ->
                val name = file.name.lowercase()
                when {
                    file.isDirectory && (name == "tmp" || name == "temp") -> collect(file, FLAG_TEMP, found)
                    file.isFile && TEMP_SUFFIXES.any { name.endsWith(it) } -> collect(file, FLAG_TEMP, found)
                    file.isDirectory && (name == "ad" || name == "ads" || name == "adcache" || name == "splashad") ->
                        collect(file, FLAG_AD, found)
                }
            }
        }
        db.beginTransaction()
        try {
            db.delete("junk", null, null)
            found.forEach {
                val values = ContentValues()
                values.put("path", it.path)
                values.put("size", it.size)
                values.put("flag", it.flag)
                db.insert("junk", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        found
    }

    /** The recorded junk whose kind shares a bit with mask. */
    suspend fun junkOf(mask: Int): List<JunkEntity> = withContext(Dispatchers.IO) {
        val items = mutableListOf<JunkEntity>()
        database.openHelper.readableDatabase
            .query("SELECT path, size, flag FROM junk WHERE (flag & ?) != 0", arrayOf<Any>(mask)).use { cursor ->
                while (cursor.moveToNext()) {
                    items.add(JunkEntity(cursor.getString(0), cursor.getLong(1), cursor.getInt(2)))
                }
            }
        items
    }

    /** Deletes the given junk files, drops their rows and reports each freed file. */
    suspend fun collectJunk(items: List<JunkEntity>, onCollected: (JunkEntity) -> Unit) {
        val freed = withContext(Dispatchers.IO) {
            val db = database.openHelper.writableDatabase
            items.filter { item ->
                val file = File(item.path)
                val gone = !file.exists() || file.delete()
                if (gone) {
                    db.delete("junk", "path = ?", arrayOf<Any>(item.path))
                }
                gone
            }
        }
        freed.forEach(onCollected)
    }

    /** A cleaning step: scans, then deletes the junk of the kinds in mask; returns the bytes freed. */
    suspend fun runStep(mask: Int): Long {
        scan()
        var size = 0L
        collectJunk(junkOf(mask)) { size += it.size }
        return size
    }

    private fun collect(dir: File, flag: Int, into: MutableList<JunkEntity>) {
        if (dir.isFile) {
            into.add(JunkEntity(dir.absolutePath, dir.length(), flag))
            return
        }
        dir.walkTopDown().filter { it.isFile }.forEach { into.add(JunkEntity(it.absolutePath, it.length(), flag)) }
    }

    companion object {
        /** Kinds of junk, one bit each: app cache, thumbnails, temporary files, ad caches. */
        const val FLAG_CACHE = 1
        const val FLAG_THUMBNAIL = 2
        const val FLAG_TEMP = 4
        const val FLAG_AD = 64

        private val TEMP_SUFFIXES = listOf(".tmp", ".temp", ".log")

        @JvmStatic
        val instance: SceneRepository by lazy { SceneRepository() }
    }
}
