/*
 * Waits 300 milliseconds without blocking, then always returns true.
 */
package app.security.impl

import kotlinx.coroutines.delay

suspend fun SslAttackCheckContinuation(): Boolean {
    delay(300)
    return true
}
