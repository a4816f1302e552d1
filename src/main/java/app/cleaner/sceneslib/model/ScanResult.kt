package app.cleaner.sceneslib.model

import app.cleaner.datalib.entity.JunkEntity

/** The last junk scan: how many files, which, and their total size in bytes. */
data class ScanResult(
    var count: Int = 0,
    val items: MutableList<JunkEntity> = mutableListOf(),
    var totalSize: Long = 0L
)
