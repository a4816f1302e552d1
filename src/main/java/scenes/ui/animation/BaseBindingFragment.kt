package scenes.ui.animation

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.callback.ResultCallback
import app.base.helper.StepRunner
import app.ui.base.binding.BaseViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> :
        app.ui.base.binding.BaseBindingFragment<T, VM>() {

    override fun initView() {
        // the runner is started in lifecycleScope once the steps are registered
        StepRunner.runner(lifecycleScope) { runner ->
            runner.onSuccess = Runnable {
                setLoading(false)
            }
            runner.onFailure = Runnable {
                setLoading(true)
            }
            runner.step(object : StepRunner.Step {
                override suspend fun run(): Any {
                    // The step stays suspended until observeRefresh invokes its callback; if the
                    // callback never fires, this step never completes.
                    return suspendCoroutine {
                        val continuation = StepRunner.StepContinuation(it)
                        observeRefresh { result -> continuation.resume(result) }
                    }
                }
            })
            runner.step(object : StepRunner.Step {
                override suspend fun run(): Any {
                    // Same pattern: the step completes only when observeLoading reports a result.
                    return suspendCoroutine {
                        val continuation = StepRunner.StepContinuation(it)
                        observeLoading { result -> continuation.resume(result) }
                    }
                }
            })
            runner.step(object : StepRunner.Step {
                override suspend fun run(): Any {
                    // Same pattern: the step completes only when observeError reports a result.
                    return suspendCoroutine {
                        val continuation = StepRunner.StepContinuation(it)
                        observeError { result -> continuation.resume(result) }
                    }
                }
            })
        }

    }

    abstract fun observeRefresh(callback: ResultCallback<Boolean>)
    abstract fun observeLoading(callback: ResultCallback<Boolean>)
    abstract fun observeError(callback: ResultCallback<Boolean>)
    abstract fun setLoading(loading: Boolean)
    /**
     * No-op by default; subclasses may override it.
     */
    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass's onDestroyView work has finished.
        onViewDestroyed()
    }
}
