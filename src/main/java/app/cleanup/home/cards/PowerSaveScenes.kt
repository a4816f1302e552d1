/*
 * Supplies the power-saving card's fixed content to CleanCardBase: a gated task id, info, an icon,
 * Lottie paths, warnings and a three-step task. Its steps only suspend 700 ms each and return
 * true, with no repository calls, and the class is open so it can be subclassed.
 */
package app.cleanup.home.cards

import app.platform.common.service.feature.FeatureGate
import app.scenes.R
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

open class PowerSaveScenes : CleanCardBase() {
    override fun getTaskIds(): List<Int> {
        // Gives [33] when FeatureGate is enabled, otherwise [7], the same fallback id as the speed
        // card.
        return if (FeatureGate.isEnabled()) listOf(33) else listOf(7)
    }

    override fun getInfo() = SceneInfo(
        5, "power_save", "超级省电",
        "清理耗电应用", "", "立即优化",
        "优化完成", "已关闭所有耗电应用", "home_savepower_click"
    )

    override fun getIconRes() = R.drawable.scenes_icon_guide_power_speed

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/power_save/images",
        "scenes/lottieFiles/power_save/data.json",
        null,
        LottieFrame(0, 68),
        LottieFrame(68, 114)
    )

    override fun getWarnings() = listOf("后台运行程序过多", "手机耗电过快")

    override fun getTaskData() = ScenesTaskData(
        "电池正在优化中...",
        "",
        arrayListOf(
            ProgressItem("正在分析耗电应用") { delay(700); true },
            ProgressItem("正在关闭耗电应用") { delay(700); true },
            ProgressItem("正在释放手机空间") { delay(700); true }
        )
    )
}
