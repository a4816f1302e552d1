/*
 * Runs a hotspot-sharing screen that first makes sure the app may write system settings and then
 * shows a list of sharing stages. onAttach checks the permission and stores the outcome in an
 * activity-scoped HotspotShareViewModel, together with a launcher when a request is needed.
 * observeLoading then starts a StepContainer whose suspending steps run in order: an optional
 * confirmation dialog, the settings request, filling the list, and a final step. onAttach has to
 * run before observeLoading, because the steps read the launcher and result state it sets.
 */
package app.hotspot.share.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter as ListAdapter
import androidx.recyclerview.widget.DefaultItemAnimator as ShareItemAnimator
import app.init.lifecycle.BaseActivity
import app.init.lifecycle.AppComponentHolder
import app.result.state.Outcome.Loading as PendingValue
import app.result.state.Outcome.Success as ResultCallbackValue
import app.base.helper.StepRunner as StepContainer
import app.extension.common.android.fragment.util.addStep
import app.extension.common.android.fragment.util.showToast
import app.core.common.model.ResultCallback as Consumer
import app.scenes.R
import app.hotspot.scenes.databinding.ScenesLayoutApShareBinding
import app.hotspot.scenes.model.ShareOption
import scenes.ui.animation.BaseBindingFragment
import app.hotspot.scenes.ui.binder.ShareItemBinder
import scenes.ui.animation.ScenesViewModel
import scenes.ui.animation.ViewModelProviderFactory as ScenesViewModelFactory
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class HotspotShareFragment : BaseBindingFragment<ScenesLayoutApShareBinding, ScenesViewModel>() {

    /**
     * Launcher for the write-settings permission; null when no request is needed
     */
    private var writeSettingsLauncher: WriteSettingsLauncher? = null

    /**
     * setLoading forwards to this consumer; while it is null, setLoading does nothing.
     */
    var resultConsumer: Consumer<Boolean>? = null

    /**
     * ViewModel shared with the host activity
     */
    private val sharedViewModel by lazy {
        // Evaluated lazily; its first use is in onAttach after super.onAttach, when
        // requireActivity already has an activity to return.
        ViewModelProvider(requireActivity()).get(HotspotShareViewModel::class.java)
    }

    /**
     * Only ShareOption has a binder, so the list given to this adapter should hold only
     * ShareOption items.
     */
    private val adapter by lazy {
        ListAdapter().apply {
            register(ShareOption::class, ShareItemBinder())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ViewModel is scoped to the activity, so it may still hold a Success from an earlier
        // attach; resetting it to Loading makes the second step wait for this attach's result.
        sharedViewModel.resultConsumer.setValue(PendingValue(false))
        // WRITE_SETTINGS has to be granted at runtime from API 23 on
        val canWriteSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val appContext = AppComponentHolder.getApplication()
            if (!Settings.System.canWrite(appContext)) {
                // Registering in onAttach happens early enough in the fragment lifecycle for the
                // Activity Result API to accept the registration.
                val launcher = registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    PermissionResultHandler(sharedViewModel) as ActivityResultCallback<ActivityResult>
                )
                // The launcher goes to the ViewModel, where the second step runs it, and to the
                // field, which the first step checks.
                WriteSettingsLauncher(
                    appContext, launcher
                ).also {
                    sharedViewModel.writeSettingsLauncher = it
                }
            } else {
                // The permission is already granted, so Success(true) is posted at once and the
                // second step's observer can resume immediately.
                sharedViewModel.resultConsumer.setValue(ResultCallbackValue(true))
                null
            }
        } else {
            sharedViewModel.resultConsumer.setValue(ResultCallbackValue(true))
            null
        }
        // A null value here means the first step skips the confirmation dialog.
        writeSettingsLauncher = canWriteSettings
    }

    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.scenes_layout_ap_share


    override fun setLoading(loading: Boolean) {
        resultConsumer?.accept(loading)
    }

    override fun observeLoading(consumer: Consumer<Boolean>) {
        // The looping animation keeps playing while the steps below run.
        mViewModel.playLottieLoop(mBinding.anim, consumer)
        StepContainer(null).apply {
            // Shows a toast and reports false to the consumer instead of playing the finish
            // animation.
            // The runner ends on onSuccess when a step stops it, on onFailure once all steps passed.
            this.onSuccess = Runnable {
                showToast("\u6ca1\u6709\u6743\u9650")
                consumer.accept(false)
            }
            this.onFailure = Runnable {
                mViewModel.playLottieOnEnd(mBinding.anim, consumer)
            }
        }.apply {
            // Ask for the write-settings permission only when it is still missing
            addStep(this) { cont ->
                if (writeSettingsLauncher == null) {
                    // With no launcher, the step passes at once; otherwise only BUTTON_POSITIVE
                    // resumes it, and any other answer leaves the step suspended.
                    cont.resume(true)
                } else {
                    ShareRequireFragment().apply {
                        val bundle = Bundle()
                        arguments = bundle
                    }.show(childFragmentManager, "settingRequire")
                        .filter { it == DialogInterface.BUTTON_POSITIVE }
                        .subscribeBy(onNext = {
                            cont.resume(true)
                        })
                }
            }
            // LiveData delivers its current value to a new observer, so an earlier Success resumes
            // this step at once; otherwise the step waits for PermissionResultHandler to post one.
            addStep(this) { cont ->
                sharedViewModel.writeSettingsLauncher?.run()
                sharedViewModel.resultConsumer.observe(this@HotspotShareFragment) { state ->
                    if (state is ResultCallbackValue<*>) {
                        cont.resume(true)
                    }
                }
            }
            addStep(this) { cont ->
                sharedViewModel.apply {
                    // All three options use id 0 and differ only in their text.
                    dialogState.setValue(
                        ResultCallbackValue(
                            listOf(
                                ShareOption(0, text = "\u4f18\u5316\u7f51\u7edc\u914d\u7f6e")
                                , ShareOption(0, text = "\u5f00\u59cb\u5206\u4eab\u70ed\u70b9")
                                , ShareOption(0, text = "\u70ed\u70b9\u5206\u4eab\u6210\u529f")
                            )
                        )
                    )
                }
                mBinding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    // The view's existing DefaultItemAnimator is reused if there is one; otherwise
                    // a new one is installed.
                    var animator: ShareItemAnimator = when(itemAnimator) {
                        is ShareItemAnimator -> itemAnimator as ShareItemAnimator
                        else -> {
                            ShareItemAnimator().also {
                                itemAnimator = it
                            }
                        }
                    }
                    // With change animations off, notifyDataSetChanged redraws rows without
                    // crossfading them.
                    animator.supportsChangeAnimations = false
                    // The name is qualified because inside RecyclerView.apply a bare adapter would
                    // mean the RecyclerView's own property.
                    adapter = this@HotspotShareFragment.adapter
                }
                // dialogState was just set to Success, so this observer fills the adapter as soon
                // as the lifecycle is active.
                sharedViewModel.dialogState.observe(this@HotspotShareFragment) { state ->
                    if (state is ResultCallbackValue<*>) {
                        @Suppress("UNCHECKED_CAST")
                        this@HotspotShareFragment.adapter.items = state.value as List<Any>
                        this@HotspotShareFragment.adapter.notifyDataSetChanged()
                    }
                }
                cont.resume(true)

            }
            addStep(this) { cont ->
                lifecycleScope.launch {
                    // Resuming from a launched coroutine lets the final step finish
                    // asynchronously, so the runner moves to its completion callback.
                    cont.resume(true)
                }
            }
        }.also {
            this.lifecycleScope.launch {
                // The runner is started inside lifecycleScope, so its steps run on the main
                // dispatcher.
                it.start()
            }
        }
    }

    override fun observeError(consumer: Consumer<Boolean>) {
        // The error state plays the secondary animation and passes the consumer along to it.
        mViewModel.startSecondaryLottie(mBinding.anim, consumer)
    }

    override fun observeRefresh(consumer: Consumer<Boolean>) {
        // A refresh restarts the main animation with the given consumer.
        mViewModel.startLottie(mBinding.anim, consumer)
    }

    override fun initData() {
        mBinding.apply {
            // The title comes from the scene info, and the back button finishes the host only when
            // it is a BaseActivity.
            this.titleBar.title = mViewModel.getSceneInfo().title
            this.titleBar.setNavigationOnClickListener {
                (activity as? BaseActivity)?.finish()
            }
        }
    }

    override fun initEvent() {}

    override fun onRelease() {
        super.onRelease()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
