/*
 * Suspends for 300 milliseconds, then reports true on every call.
 */
package app.security.impl

import kotlinx.coroutines.delay

suspend fun checkFishWiFi(): Boolean {
    delay(300)
    return true
}
