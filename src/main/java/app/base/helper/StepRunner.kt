/*
 * Runs queued suspend steps one after another until a step returns anything but true. Callers fill
 * the queue with addStep, then start drains it a single time, since the running flag makes later
 * start calls return at once. Emptying the queue ends in onFailure, and stopping on a non-true
 * result ends in onSuccess. OnceContinuation separately guards a continuation against a second
 * resume, and runner builds, fills and launches a runner in one call.
 */
package app.base.helper

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import com.core.common.base.log.impl.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StepRunner {
    val steps = LinkedList<Step>()
    /**
     * Set by start and never cleared, so each runner runs its steps at most once.
     */
    val running = AtomicBoolean(
        false
    )

    /**
     * Both callbacks run on the coroutine that called start, after the loop ends.
     */
    var onSuccess: Runnable? = null
    var onFailure: Runnable? = null

    constructor()

    /** The owner argument of the decompiled callers is not kept. */
    constructor(owner: Any?) : this()

    fun addStep(step: Step) {
        steps.offer(step)
    }

    /** Adds a step written as a block. */
    fun addStep(block: suspend () -> Any?) {
        addStep(object : Step {
            override suspend fun run(): Any? = block()
        })
    }

    suspend fun start() {
        if (!running.compareAndSet(
                false,
                true
            )
        ) {
            return
        }
        var err = false

        // Example: steps returning true, then false end in onSuccess and skip any later steps,
        // while true, true, then an empty queue end in onFailure.
        do {
            // 队列取空时pop抛异常，走onFailure
            val step: Step? = try {
                steps.pop()
            } catch (ex: Exception) {
                err = true
                break
            }
            // Any result other than exactly true, including null, ends the loop.
            val r = step?.run()
        } while (r == true)
        if (err) {
            onFailure?.run()
        } else {
            onSuccess?.run()
        }
    }

    interface Step {
        suspend fun run(): Any?
    }

    /**
     * 只允许恢复一次的Continuation，重复恢复时只打日志
     */
    class OnceContinuation<T>(private val baseCont: Continuation<T>) :
        Continuation<T> by baseCont {
        private val resumed = AtomicBoolean()
        override fun resumeWith(result: kotlin.Result<T>) {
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
            // Only the first result reaches the wrapped continuation, and its context comes
            // through the delegation unchanged.
            baseCont.resumeWith(
                result
            )
        }
    }

    companion object {
        /** Builds a runner, lets block add its steps and starts it in scope. */
        @JvmStatic
        fun runner(scope: CoroutineScope, block: (StepRunner) -> Unit): StepRunner {
            val runner = StepRunner()
            // Steps are queued before launch, so start sees the full queue, and the runner is
            // returned while its steps may still be running.
            block(runner)
            scope.launch { runner.start() }
            return runner
        }
    }
}
