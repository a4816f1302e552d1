package ui.scenes.model.junk

import android.text.format.Formatter
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.common.model.ResultCallback
import app.core.common.model.TriConsumer
import app.process.FragmentUtil
import app.scenes.model.ScenesTaskData
import app.scenes.repository.SceneRepository
import com.airbnb.lottie.LottieAnimationView
import com.app.scenes.ui.scene.task.ScanTaskFragment
import kotlinx.coroutines.launch
import net.pmandroidctt.dlctsalgebra.bkm.R
import platform.ui.core.HostActivity
import scenes.ui.animation.BaseBindingFragment
import scenes.ui.animation.ScenesViewModel

/**
 * The junk clean screen: scans for junk and shows its size, then cleans it kind by kind through
 * JunkViewModel's tasks, counting the size down as files go; the result tells what was freed.
 */
class JunkFragment : BaseBindingFragment<ViewDataBinding, ScenesViewModel>() {

    val junkViewModel: JunkViewModel by lazy { ViewModelProvider(requireActivity()).get(JunkViewModel::class.java) }

    private var taskData: ScenesTaskData? = null

    private val lottie: LottieAnimationView get() = mBinding.root.findViewById(R.id.junk_lottie)

    override fun getLayoutId() = R.layout.scenes_fragment_junk

    override fun createViewModel(): ScenesViewModel = sceneViewModel

    override fun onActivityCreated() {
        junkViewModel.junkSizeLiveData.observe(viewLifecycleOwner) { size ->
            mBinding.root.findViewById<TextView>(R.id.junk_size_tv).text = Formatter.formatFileSize(requireContext(), size)
        }
    }

    override fun observeRefresh(callback: ResultCallback<Boolean>) {
        FragmentUtil.instance.showFragment(childFragmentManager, ScanTaskFragment(), R.id.task_layout, "")
        lifecycleScope.launch {
            val items = SceneRepository.instance.scan()
            junkViewModel.junkItems = items
            junkViewModel.junkSize = items.sumOf { it.size }
            junkViewModel.junkSizeLiveData.value = junkViewModel.junkSize
            taskData = junkViewModel.getTaskData()
            mViewModel.startLottie(lottie, callback)
        }
    }

    override fun observeLoading(callback: ResultCallback<Boolean>) {
        mViewModel.playLottieLoop(lottie, callback)
        mViewModel.runTask(taskData, TriConsumer<Int, Int, Boolean> { size, index, _ ->
            if (index >= size - 1) {
                mViewModel.playLottieOnEnd(lottie, callback)
            }
        })
    }

    override fun observeError(callback: ResultCallback<Boolean>) {
        val freed = junkViewModel.junkSize - (junkViewModel.junkSizeLiveData.value ?: 0L)
        mViewModel.getSceneInfo().setResultText("已清理" + Formatter.formatFileSize(requireContext(), freed))
        mViewModel.startSecondaryLottie(lottie, callback)
    }

    override fun setLoading(loading: Boolean) {
        (activity as? HostActivity)?.onSceneEnd()
    }
}
