/*
 * Coordinates one scene's screen: it plays Lottie frame ranges taken from the scene's data, shows
 * an ad dialog, and runs the scene's task list. The scene's data can hold a start, a run and an
 * end frame range, and each is optional. startLottie loads the animation and plays the start
 * range, playLottieLoop repeats the run range, and startSecondaryLottie plays the end range. Each
 * step reports back through a ResultCallback. runTask runs tasks one after another in
 * viewModelScope and publishes their progress through sceneUpdates. mJumpData and mScenes are
 * lateinit, so they must be assigned before any method that reads them is called.
 */
package scenes.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.boot.EventDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ad.dialog.AdDialogFragment
import app.ad.dialog.AdDialogFragment.AdStatusConsumer
import app.ad.dialog.AdDialogFragment.Config
import app.core.sdk.ad.loader.result.model.AdLoadStatus as AdStatus
import app.core.common.model.ResultCallback
import app.core.common.model.TriConsumer
import app.scene.registry.CleanCardBase
import app.scene.registry.SceneRegistry
import app.logging.VLog
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesJumpData
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import app.ui.base.binding.BaseViewModel
import app.util.common.log.helper.LogHelper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.delay

class ScenesViewModel : BaseViewModel() {

    /**
     * Only getScenesByIds reads this, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mJumpData: ScenesJumpData
    lateinit var mScenes: CleanCardBase

    /**
     * Receives the same ScenesTaskData instance after each status change, so observers see the
     * task items changed in place.
     */
    val sceneUpdates = MutableLiveData<ScenesTaskData>()

    fun getLottieData(): ScenesLottieData? {
        return mScenes.getLottieData()
    }

    fun getSceneInfo(): SceneInfo {
        return mScenes.getInfo()
    }

    /**
     * If there is no Lottie data, this reports false. If there is no start range, it loads the
     * animation, reports true and plays nothing. Otherwise it plays the start range once and
     * reports true when it ends or is cancelled.
     */
    fun startLottie(lottieView: LottieAnimationView, consumer: ResultCallback<Boolean>) {
        val lottieData = getLottieData()
        if (lottieData == null) {
            VLog.scoped("ScenesViewModel").log("startLottie error: lottieData is null")
            consumer.accept(false)
            return
        }
        lottieView.imageAssetsFolder = lottieData.dir
        lottieView.setAnimation(lottieData.filePath)
        val startFrame = lottieData.startFrame
        if (startFrame == null) {
            consumer.accept(true)
            return
        }

        lottieView.setMinAndMaxFrame(startFrame.start, startFrame.end)
        lottieView.speed = 1.0f
        lottieView.repeatCount = 0
        lottieView.repeatMode = LottieDrawable.RESTART
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // Removing every listener on the view stops this one from firing again on a later
                // play of the same view, and it also drops any listeners that other code added.
                lottieView.removeAllAnimatorListeners()
                consumer.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lottieView.removeAllAnimatorListeners()
                consumer.accept(true)
            }
        })
        lottieView.playAnimation()
    }

    /**
     * This never calls setAnimation, so it plays whatever the view already has loaded, normally
     * what startLottie loaded. If there is no Lottie data or no end range, it reports true at
     * once.
     */
    fun startSecondaryLottie(lottieView: LottieAnimationView, consumer: ResultCallback<Boolean>) {
        val endFrame = getLottieData()?.endFrame
        if (endFrame == null) {
            consumer.accept(true)
            return
        }

        lottieView.setMinAndMaxFrame(endFrame.start, endFrame.end)
        lottieView.speed = 1.0f
        lottieView.repeatCount = 0
        lottieView.repeatMode = LottieDrawable.RESTART
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                lottieView.removeAllAnimatorListeners()
                consumer.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lottieView.removeAllAnimatorListeners()
                consumer.accept(true)
            }
        })
        lottieView.playAnimation()
    }


    /**
     * Returns null when there are no guide types. Ids with no registered scene are skipped, so ids
     * [a, b, c] with b unknown give [a, c], and the list can be empty.
     */
    fun getScenesByIds(): List<CleanCardBase>? {
        val guideTypes = mJumpData.guideTypes
        if (guideTypes.isNullOrEmpty())
            return null

        val sceneList = mutableListOf<CleanCardBase>()
        for (id in guideTypes) {
            val scene = SceneRegistry.getInstance().getScene(id)
            if (scene != null) {
                sceneList.add(scene)
            }
        }
        return sceneList
    }

    fun showAd(adName: String, fm: FragmentManager, consumer: ResultCallback<Boolean>) {
        VLog.scoped("ScenesViewModel").log(LogHelper.prefix() + ": name:" + adName)

        // ERROR and CLOSE complete the caller with true, SHOW_SUCCESS and CLICK only send
        // analytics events, and other statuses are ignored. This callback never passes false to
        // the consumer.
        val cb: ResultCallback<AdStatus> = ResultCallback<AdStatus> { status ->
            VLog.scoped("ScenesViewModel").log("${LogHelper.prefix()} name:$adName status:$status")
            when (status) {
                AdStatus.ERROR -> {
                    consumer.accept(true)
                }

                AdStatus.CLOSE -> {
                    val sceneInfo = mScenes.getInfo()
                    val eventCode = sceneInfo.type
                    // Each analytics event carries the current scene's type under the "type" key.
                    val params = ArrayMap<String, String>()
                    params["type"] = eventCode
                    EventDispatcher.dispatch("level_back_ad_close", params)
                    params.clear()
                    consumer.accept(true)
                }

                AdStatus.SHOW_SUCCESS -> {
                    val sceneInfo = mScenes.getInfo()
                    val eventCode = sceneInfo.type
                    val params = ArrayMap<String, String>()
                    params["type"] = eventCode
                    EventDispatcher.dispatch("level_back_ad_show", params)
                    params.clear()
                }

                AdStatus.CLICK -> {
                    val sceneInfo = mScenes.getInfo()
                    val eventCode = sceneInfo.type
                    val params = ArrayMap<String, String>()
                    params["type"] = eventCode
                    EventDispatcher.dispatch("level_back_ad_click", params)
                    params.clear()
                }
                else -> {}
            }
        }
        val config = Config(adName, false, false, false)
        val fragment = AdDialogFragment.newInstance(config, AdStatusConsumer(cb))
        // The tag includes the ad name, so the dialog for each ad can be found in the
        // FragmentManager.
        fragment.show(fm, "AdDF#" + config.adName)
    }

    /**
     * This does not start playback. Setting repeatCount to 0 lets an animation already looping,
     * such as the one from playLottieLoop, stop after its current pass, and the listener then
     * reports true.
     */
    fun playLottieOnEnd(endLottie: LottieAnimationView, consumer: ResultCallback<Boolean>) {
        endLottie.repeatCount = 0
        endLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                endLottie.removeAllAnimatorListeners()
                consumer.accept(true)

            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                endLottie.removeAllAnimatorListeners()
                consumer.accept(true)
            }
        })
    }

    /**
     * With a run range, this loops forever and never calls the consumer. Only a missing run range
     * reports true here.
     */
    fun playLottieLoop(runLottie: LottieAnimationView, consumer: ResultCallback<Boolean>) {
        val runFrame = getLottieData()?.runFrame
        if (runFrame == null) {
            consumer.accept(true)
            return
        }
        runLottie.setMinAndMaxFrame(runFrame.start, runFrame.end)
        runLottie.speed = 1.0f
        runLottie.repeatCount = LottieDrawable.INFINITE
        runLottie.repeatMode = LottieDrawable.RESTART
        runLottie.playAnimation()
    }


    /**
     * With a null or empty task list, this waits 2000 ms and reports (0, 0, true). Otherwise each
     * task reports (size, index, true) after it finishes, so three tasks give (3,0,true),
     * (3,1,true) and (3,2,true). The coroutine stops if the ViewModel is cleared.
     */
    fun runTask(taskData: ScenesTaskData?, consumer: TriConsumer<Int, Int, Boolean>) {
        viewModelScope.launch {
            val taskList = taskData?.taskList
            if (taskList.isNullOrEmpty()) {
                delay(2000)
                consumer.accept(0, 0, true)
                return@launch
            }
            val size = taskList.size
            for (i in 0 until size) {
                val progressItem = taskList[i]
                // The status is set before and after the action, and each change is published, so
                // observers see both states of every task.
                progressItem.status = 2
                // Setting value directly works here because viewModelScope runs on the main
                // dispatcher.
                sceneUpdates.value = taskData

                progressItem.action()

                progressItem.status = 3
                sceneUpdates.value = taskData
                consumer.accept(taskList.size, i, true)
            }
        }
    }

}
