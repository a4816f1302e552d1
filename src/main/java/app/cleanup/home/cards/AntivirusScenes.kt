package app.cleanup.home.cards

import app.common.base.util.gate.FeatureGate
import app.scenes.core.SceneIcons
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

    override fun getStepIds(): List<Int> {
            return if (FeatureGate.isThai()) {
                listOf(10)
            } else {
                listOf(8)
            }
        }

    override fun getSceneInfo() = SceneInfo(
        id                      = 7,
        cleanId                 = "antivirus",
        name                    = "手机杀毒",
        noClearText             = "检查手机安全",
        noClearHighlightedText  = "",
        actionBtnText           = "立即杀毒",
        finishText              = "杀毒完成",
        finishHighlightedText   = "手机已经很安全了",
        homeEntryActionName     = "home_antivirus_click"
    )

    override fun getIconRes() = SceneIcons.scenes_icon_guide_antivirus

    override fun getLottieConfig() = ScenesLottieData(
        imagesDir   = "scenes/lottieFiles/antivirus/images",
        curScanJson = "scenes/lottieFiles/antivirus/data.json",
        cloudScan   = null,
        ball        = LottieFrame( 0, 63),
        rocket      = LottieFrame(63, 93)
    )

    override fun getHighlights() = listOf(
        "手机失去保护",
        "手机安全受到威胁"
    )

    override fun getTaskData() = ScenesTaskData(
        taskTitle = "手机病毒查杀中...",
        taskDesc  = "",
        progressItems = listOf(
            ProgressItem("正在检测隐私风险") { delay(700); true },
            ProgressItem("正在扫描病毒应用") { delay(700); true },
            ProgressItem("正在检查网络安全") { delay(700); true }
        )
    )
}
