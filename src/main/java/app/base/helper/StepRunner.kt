package app.base.helper

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import util.log.AppLogger

class StepRunner {
    val steps = LinkedList<Step>()
    val running = AtomicBoolean(
        false
    )

    var onSuccess: Runnable? = null
    var onFailure: Runnable? = null

    constructor()

    /**
     * offer appends at the tail and pop takes the head, so steps run in insertion order.
     */
    fun addStep(step: Step) {
        steps.offer(step)
    }

    suspend fun start() {
        // running is never cleared, so only the first call on an instance runs steps.
        if (!running.compareAndSet(
                false,
                true
            )
        ) {
            return
        }
        var err = false

        do {
            // 队列取空时pop抛异常，走onFailure
            val step: Step? = try {
                steps.pop()
            } catch (ex: Exception) {
                err = true
                break
            }
            val r = step?.run()
        } while (r == true)
        if (err) {
            onFailure?.run()
        } else {
            onSuccess?.run()
        }
    }

    abstract class Step {
        abstract suspend fun run(): Boolean
    }

    /**
     * 只允许恢复一次的Continuation，重复恢复时只打日志
     */
    class OnceContinuation(private val baseCont: Continuation<Boolean?>) :
        Continuation<Boolean> by baseCont {
        private val resumed = AtomicBoolean()
        override fun resumeWith(result: kotlin.Result<Boolean>) {
            // The first resume wins; later results, including exceptions, are dropped after
            // logging.
            if (!resumed.compareAndSet(
                    false,
                    true
                )
            ) {
                AppLogger.log(
                    "continuation is already Resumed"
                )
                return
            }
            baseCont.resumeWith(
                result
            )
        }
    }
}
