/*
 * Defines the network speed-up scene card through the same CleanCardBase hooks as the antivirus
 * card. It returns fixed metadata, icon, Lottie assets with three frame ranges, warnings, task ids
 * 14 and 1, and three timed progress steps.
 */
package app.cleanup.home.cards

import app.scenes.R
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

    /**
     * The completion text is built on every getInfo call, so repeated calls can differ; a draw of
     * 15 gives 网路加速15%以上.
     */
    override fun getInfo() = SceneInfo(
        6,
        "network_speed",
        "网络加速",
        "当前网络较差",
        "",
        "立即优化",
        "优化完成",
        // 完成提示中的加速比例随机取 10~20
        "网路加速" + (10..20).random() + "%以上",
        "home_network_click"
    )

    override fun getIconRes() = R.drawable.scenes_icon_guide_network_speed

    /**
     * The three frame ranges are contiguous: 0–40, 40–120 and 120–151, each starting where the
     * previous one ends.
     */
    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/network_speed/images",
        "scenes/lottieFiles/network_speed/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 151)
    )

    override fun getTaskIds() = listOf(14, 1)

    override fun getWarnings() = listOf(
        "网络需优化",
        "发现更优质的上网线路"
    )

    /**
     * Each step suspends for 700 ms and always reports true.
     */
    override fun getTaskData() = ScenesTaskData(
        "网路加速中...",
        "",
        listOf(
            ProgressItem("正在优化路由器")   { delay(700); true },
            ProgressItem("正在查找优质上网线路") { delay(700); true },
            ProgressItem("正在优化网络安全配置") { delay(700); true }
        )
    )
}
