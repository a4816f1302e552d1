/*
 * Supplies a cleanup card's fixed content to CleanCardBase: a task id chosen by FeatureGate,
 * display info, an icon, Lottie asset paths with frame ranges, two warning lines and a three-step
 * progress task. Each step suspends 700 ms and returns true, and the first two call
 * SceneRepository.runStep with 4 and then 1 beforehand.
 */
package app.cleanup.home.cards

import app.platform.common.service.feature.FeatureGate
import app.scenes.repository.SceneRepository
import app.scenes.R
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

class CatonSpeedScenes : CleanCardBase() {
    override fun getTaskIds(): List<Int> {
        // Yields [8] when the gate is enabled, otherwise [7].
        return if (FeatureGate.isEnabled()) listOf(8) else listOf(7)
    }

    override fun getInfo() = SceneInfo(
        33, "caton_speed", "卡慢优化",
        "提升手机性能", "", "立即清理",
        "清理完成", "当前手机优化最佳", "home_caton_click"
    )

    override fun getIconRes() = R.drawable.scenes_icon_guide_caton_speed

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/caton_speed/images",
        "scenes/lottieFiles/caton_speed/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 80),
        LottieFrame(80, 94)
    )

    override fun getWarnings() = listOf("后台运行程序过多", "手机性严重降低")

    override fun getTaskData() = ScenesTaskData(
        "卡慢优化中...",
        "",
        arrayListOf(
            ProgressItem("正在优化手机残留") { SceneRepository.instance.runStep(4); delay(700); true },
            ProgressItem("正在优化手机内存") { SceneRepository.instance.runStep(1); delay(700); true },
            ProgressItem("正在释放手机空间") { delay(700); true }
        )
    )
}
