package com.tool.calendar.data.entity

/**
 * The calendar server's answer: code 0 means success, and data holds the result.
 */
data class Response<T>(
    val code: Int = -1,
    val msg: String? = null,
    val data: T? = null,
) {
    val isSuccess: Boolean
        get() = code == 0

    fun hasData(): Boolean = data != null
}
