/*
 * Holds the scope that timeout callbacks run in, plus Drone, a waiter that polls its cancelled
 * flag until it is set or time runs out.
 */
package app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimeoutCont(val scope: CoroutineScope) {

    class Drone {
        val cancelled = AtomicBoolean()
        // 每50ms检查一次，最多1000次；cancelled被置位后提前结束
        internal suspend fun prepare(): Boolean {
            // With no cancellation this waits about 50 seconds (1000 × 50 ms), and it returns true
            // in both cases.
            for (i in 0 until 1000) {
                if (cancelled.get()) {
                    break
                }
                delay(50)
            }
            return true
        }
    }
}
