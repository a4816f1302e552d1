package app.cleanup.home.cards

import app.scenes.core.SceneIcons
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

/**
 * 网络加速场景
 */
class NetworkSpeedScenes : CleanCardBase() {

    override fun getSceneInfo() = SceneInfo(
        id                      = 6,
        cleanId                 = "network_speed",
        name                    = "网络加速",
        noClearText             = "当前网络较差",
        noClearHighlightedText  = "",
        actionBtnText           = "立即优化",
        finishText              = "优化完成",
        // 完成提示中的加速比例随机取 10~20
        finishHighlightedText   = "网路加速" + (10..20).random() + "%以上",
        homeEntryActionName     = "home_network_click"
    )

    override fun getIconRes() = SceneIcons.scenes_icon_guide_network_speed

    override fun getLottieConfig() = ScenesLottieData(
        imagesDir   = "scenes/lottieFiles/network_speed/images",
        curScanJson = "scenes/lottieFiles/network_speed/data.json",
        cloudScan   = LottieFrame(0, 40),
        ball        = LottieFrame(40, 120),
        rocket      = LottieFrame(120, 151)
    )

    override fun getStepIds() = listOf(14, 1)

    override fun getHighlights() = listOf(
        "网络需优化",
        "发现更优质的上网线路"
    )

    override fun getTaskData() = ScenesTaskData(
        taskTitle = "网路加速中...",
        taskDesc  = "",
        progressItems = listOf(
            ProgressItem("正在优化路由器")   { delay(700); true },
            ProgressItem("正在查找优质上网线路") { delay(700); true },
            ProgressItem("正在优化网络安全配置") { delay(700); true }
        )
    )
}
