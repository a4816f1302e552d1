/*
 * Describes a camera-check home card by overriding base hooks: a task id picked by a feature gate,
 * fixed scene text, an icon, Lottie assets, two warnings and a three-step progress list. Each step
 * suspends for 700 ms and then returns true.
 */
package app.cleanup.home.cards

import app.platform.common.service.feature.FeatureGate
import app.scene.registry.CleanCardBase
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

/**
 * 摄像头检测场景
 */
class CameraCheckScenes : CleanCardBase() {

    /**
     * Reads the gate on every call, so the result can change at runtime: enabled yields [11],
     * otherwise [13].
     */
    override fun getTaskIds(): List<Int> {
        val enabled = FeatureGate.isEnabled()
        return if (enabled) listOf(
            11
        ) else listOf(
            13
        )
    }

    override fun getInfo() = SceneInfo(
        10,
        "camera",
        "摄像头检测",
        "找出隐藏摄像头",
        "",
        "立即检测",
        "检测完成",
        "未发现异常",
        "home_camera_click"
    )

    override fun getIconRes() = R.drawable.scenes_icon_guide_camera_check

    /**
     * Plays frames 0 to 35 of the camera_check animation.
     */
    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/camera_check/images",
        "scenes/lottieFiles/camera_check/data.json",
        null,
        LottieFrame(0, 35),
        null
    )

    override fun getWarnings() = listOf("网络环境待检测", "网络入侵风险待检测")

    /**
     * A new list is built on every call, in a fixed order.
     */
    override fun getTaskData(): ScenesTaskData {
        val items = mutableListOf<ProgressItem>()

        items.add(ProgressItem("正在检测网络环境安全") {
            // Because delay suspends, this lambda must run in a coroutine; run one after another,
            // the three steps take about 2.1 s.
            delay(700)
            true
        })

        items.add(ProgressItem("正在检测网络入侵风险") {
            delay(700)
            true
        })

        items.add(ProgressItem("正在查找可疑摄像头") {
            delay(700)
            true
        })

        return ScenesTaskData("摄像头检测中...", "", items)
    }
}
