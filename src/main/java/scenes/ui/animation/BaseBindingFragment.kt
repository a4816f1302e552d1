package scenes.ui.animation

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import app.core.common.model.ResultCallback
import app.base.helper.StepRunner
import app.ui.base.binding.BaseViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> :
        app.ui.base.binding.BaseBindingFragment<T, VM>() {

    val mBinding: T get() = binding

    val mViewModel: VM get() = viewModel

    /** The scene model the host activity holds (card, jump data). */
    val sceneViewModel: ScenesViewModel
        get() = ViewModelProvider(requireActivity(), ViewModelProviderFactory()).get(ScenesViewModel::class.java)

    /** Sets the header's title and back button; none by default. */
    open fun setupToolbar() {}

    /** Hooks that run once the view is set up, after the steps are registered. */
    open fun onViewCreated() {}

    open fun onActivityCreated() {}

    override fun initData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        onActivityCreated()
    }

    /** Hooks for the start and the end of a scene; nothing by default. */
    open fun onPrepare() {}

    open fun onSceneEnd() {}

    open fun initEvent() {}

    open fun onRelease() {}

    /** The end callback of a screen that reports through it; nothing by default. */
    open fun dispatchResult(result: Boolean) {}

    override fun initView() {
        setupToolbar()
        // the runner is started in lifecycleScope once the steps are registered
        StepRunner.runner(lifecycleScope) { runner ->
            runner.onSuccess = Runnable {
                setLoading(false)
            }
            runner.onFailure = Runnable {
                setLoading(true)
            }
            runner.addStep(object : StepRunner.Step {
                override suspend fun run(): Any {
                    // The step stays suspended until observeRefresh invokes its callback; if the
                    // callback never fires, this step never completes.
                    return suspendCoroutine {
                        val continuation = StepRunner.OnceContinuation(it)
                        observeRefresh { result -> continuation.resume(result) }
                    }
                }
            })
            runner.addStep(object : StepRunner.Step {
                override suspend fun run(): Any {
                    // Same pattern: the step completes only when observeLoading reports a result.
                    return suspendCoroutine {
                        val continuation = StepRunner.OnceContinuation(it)
                        observeLoading { result -> continuation.resume(result) }
                    }
                }
            })
            runner.addStep(object : StepRunner.Step {
                override suspend fun run(): Any {
                    // Same pattern: the step completes only when observeError reports a result.
                    return suspendCoroutine {
                        val continuation = StepRunner.OnceContinuation(it)
                        observeError { result -> continuation.resume(result) }
                    }
                }
            })
        }

    }

    abstract fun observeRefresh(callback: ResultCallback<Boolean>)
    abstract fun observeLoading(callback: ResultCallback<Boolean>)
    abstract fun observeError(callback: ResultCallback<Boolean>)
    open fun setLoading(loading: Boolean) = dispatchResult(loading)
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
