package platform.ui.core

import app.core.common.model.ResultCallback
import app.core.common.model.TriConsumer
import app.process.FragmentUtil
import app.scenes.model.ScenesTaskData
import app.ui.databinding.OpenTaskBindingImpl
import com.app.scenes.ui.scene.task.ScanTaskFragment
import net.pmandroidctt.dlctsalgebra.bkm.R
import scenes.ui.animation.BaseBindingFragment
import scenes.ui.animation.ScenesViewModel

/**
 * A card's own scene screen: the card's Lottie start segment, the loop while its tasks run (listed
 * by ScanTaskFragment), the end segment, then the host's result page.
 */
class ScenesAnimFragment : BaseBindingFragment<OpenTaskBindingImpl, ScenesViewModel>() {

    /** Built once, so the task list that runs is the one the list shows. */
    private val taskData: ScenesTaskData? by lazy { mViewModel.mScenes.getTaskData() }

    override fun getLayoutId() = R.layout.scenes_fragment_scenes_anim

    override fun createViewModel(): ScenesViewModel = sceneViewModel

    override fun setupToolbar() {
        mBinding.includeHeader.toolbar.title = mViewModel.getSceneInfo().title
        mBinding.includeHeader.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun observeRefresh(callback: ResultCallback<Boolean>) {
        mBinding.titleText.text = taskData?.title ?: mViewModel.getSceneInfo().title
        FragmentUtil.instance.showFragment(childFragmentManager, ScanTaskFragment(), R.id.task_layout, "")
        mViewModel.startLottie(mBinding.lottieView, callback)
    }

    override fun observeLoading(callback: ResultCallback<Boolean>) {
        mViewModel.playLottieLoop(mBinding.lottieView, callback)
        mViewModel.runTask(taskData, TriConsumer<Int, Int, Boolean> { size, index, _ ->
            if (index >= size - 1) {
                mViewModel.playLottieOnEnd(mBinding.lottieView, callback)
            }
        })
    }

    override fun observeError(callback: ResultCallback<Boolean>) {
        mBinding.titleText.text = mViewModel.getSceneInfo().doneText
        mViewModel.startSecondaryLottie(mBinding.lottieView, callback)
    }

    override fun setLoading(loading: Boolean) {
        // true: every step passed; false: a step stopped the run (a card without animation).
        // Either way the scene is over and the result page follows.
        (activity as? HostActivity)?.onSceneEnd()
    }
}
