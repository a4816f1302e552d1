/*
 * Defines the antivirus scene card by overriding CleanCardBase hooks that return fixed
 * descriptors: scene metadata, icon, Lottie asset paths with frame ranges, warning texts, task ids
 * and a scripted progress list. The only runtime decision is in getTaskIds, which picks the task
 * id from FeatureGate.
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

/**
 * 手机杀毒场景
 */
class AntivirusScenes : CleanCardBase() {

    /**
     * Returns listOf(10) when FeatureGate.isEnabled() is true and listOf(8) otherwise; the gate is
     * read on each call rather than cached.
     */
    override fun getTaskIds(): List<Int> {
            return if (FeatureGate.isEnabled()) {
                listOf(10)
            } else {
                listOf(8)
            }
        }

    override fun getInfo() = SceneInfo(
        7,
        "antivirus",
        "手机杀毒",
        "检查手机安全",
        "",
        "立即杀毒",
        "杀毒完成",
        "手机已经很安全了",
        "home_antivirus_click"
    )

    override fun getIconRes() = R.drawable.scenes_icon_guide_antivirus

    /**
     * The third argument is null here, where the network card passes a frame range; the other two
     * ranges, 0–63 and 63–93, share boundary frame 63.
     */
    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/antivirus/images",
        "scenes/lottieFiles/antivirus/data.json",
        null,
        LottieFrame( 0, 63),
        LottieFrame(63, 93)
    )

    override fun getWarnings() = listOf(
        "手机失去保护",
        "手机安全受到威胁"
    )

    /**
     * Each progress step suspends for 700 ms and then reports true unconditionally.
     */
    override fun getTaskData() = ScenesTaskData(
        "手机病毒查杀中...",
        "",
        listOf(
            ProgressItem("正在检测隐私风险") { delay(700); true },
            ProgressItem("正在扫描病毒应用") { delay(700); true },
            ProgressItem("正在检查网络安全") { delay(700); true }
        )
    )
}
