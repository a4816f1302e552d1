package app.speedtest.ui

import android.os.SystemClock
import android.text.format.Formatter
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.common.model.ResultCallback
import app.lib.base.net.download.ProgressListener
import app.speedtest.viewmodel.DownloadProgressTracker
import app.speedtest.viewmodel.NetworkSpeedViewModel
import app.speedtest.viewmodel.testNetworkSpeedCoroutine
import app.ui.model.ResponseLiveData
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import net.pmandroidctt.dlctsalgebra.bkm.R
import platform.ui.core.HostActivity
import scenes.ui.animation.BaseBindingFragment
import scenes.ui.animation.ScenesViewModel

/**
 * The speed test screen: downloads a test file from the speed-test host for at most 10 s and shows
 * the speed, bytes received over time taken, as they arrive; the result tells the measured speed.
 */
class NetworkTestFragment : BaseBindingFragment<ViewDataBinding, ScenesViewModel>() {

    val speedViewModel: NetworkSpeedViewModel by lazy { ViewModelProvider(requireActivity()).get(NetworkSpeedViewModel::class.java) }

    private val lottie: LottieAnimationView get() = mBinding.root.findViewById(R.id.network_test_lottie)

    override fun getLayoutId() = R.layout.scenes_fragment_network_test

    override fun createViewModel(): ScenesViewModel = sceneViewModel

    override fun onActivityCreated() {
        speedViewModel.speeds.observe(viewLifecycleOwner) { speed ->
            mBinding.root.findViewById<TextView>(R.id.network_test_speed_tv).text =
                Formatter.formatFileSize(requireContext(), speed.t ?: 0L) + "/s"
            mBinding.root.findViewById<TextView>(R.id.network_test_state_tv).text = speed.msg
        }
    }

    override fun observeRefresh(callback: ResultCallback<Boolean>) {
        mViewModel.startLottie(lottie, callback)
    }

    override fun observeLoading(callback: ResultCallback<Boolean>) {
        mViewModel.playLottieLoop(lottie, callback)
        val manager = NetworkDownloadManager(viewLifecycleOwner)
        speedViewModel.downloadManager = manager
        val started = SystemClock.elapsedRealtime()
        val done = ResultCallback<Boolean> {
            manager.removeLifecycleObserver()
            mViewModel.playLottieOnEnd(lottie, callback)
        }
        manager.download(TEST_FILE, DownloadProgressTracker(Ref.LongRef(), Ref.LongRef(), object : ProgressListener {
            override fun onError(throwable: Throwable) {
                speedViewModel.speeds.add(ResponseLiveData(-1, "测速失败", speedViewModel.speeds.value?.t ?: 0L))
                done.accept(false)
            }

            override fun onProgress(bytes: Long, total: Long, complete: Long) {
                val millis = (SystemClock.elapsedRealtime() - started).coerceAtLeast(1)
                speedViewModel.speeds.add(ResponseLiveData(0, "测速中...", total * 1000 / millis))
            }

            override fun onComplete(validationResult: Boolean) {
                speedViewModel.speeds.add(ResponseLiveData(0, "测速完成", speedViewModel.speeds.value?.t ?: 0L))
                done.accept(true)
            }
        }))
        // The test stops after 10 s whatever has arrived by then.
        lifecycleScope.launch { testNetworkSpeedCoroutine(speedViewModel) { done.accept(it) } }
    }

    override fun observeError(callback: ResultCallback<Boolean>) {
        val speed = speedViewModel.speeds.value?.t ?: 0L
        mViewModel.getSceneInfo().setResultText("下载速度" + Formatter.formatFileSize(requireContext(), speed) + "/s")
        mViewModel.startSecondaryLottie(lottie, callback)
    }

    override fun setLoading(loading: Boolean) {
        (activity as? HostActivity)?.onSceneEnd()
    }

    companion object {
        /** The test file: 16 MB from the speed-test host. */
        const val TEST_FILE = "download?bytes=16777216"
    }
}
