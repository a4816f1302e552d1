package app.cleaner.datalib.entity

/** One junk file found by a scan: its path, its size in bytes and its kind (one flag bit). */
data class JunkEntity(val path: String, val size: Long, val flag: Int)
