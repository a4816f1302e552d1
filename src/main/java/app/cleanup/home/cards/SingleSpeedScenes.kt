package app.cleanup.home.cards

import app.scenes.lib.SceneIcons
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

/**
 * 信号提升场景
 */
class SingleSpeedScenes : CleanCardBase() {

    override fun getSceneInfo(): SceneInfo = SceneInfo(
        sceneType = 14,
        sceneName = "single_speed",
        title = "信号优化",
        scanText = "信号提升50%以上",
        totalSizeText = "",
        buttonText = "立即优化",
        successText = "优化完成",
        successSubText = "信号已优化到最佳",
        reportPage = "home_signal_click"
    )

    override fun getIconRes(): Int = SceneIcons.scenes_icon_guide_signal_speed

    /**
     * Both asset paths point into the same signal_speed folder, so the images directory and
     * data.json must stay side by side when the files are moved.
     */
    override fun getLottieConfig(): ScenesLottieData = ScenesLottieData(
        "scenes/lottieFiles/signal_speed/images",
        "scenes/lottieFiles/signal_speed/data.json",
        null,
        LottieFrame(0, 35),
        null
    )

    override fun getSupportedTypes(): List<Int> = listOf(1)

    override fun getDescriptions(): List<String> = listOf(
        "网络需优化",
        "发现更优质的上网线路"
    )

    /**
     * Each step only waits 700 ms and then returns true, so none of them can fail. Run one after
     * another, the three steps take about 2.1 s.
     */
    override fun getTaskData(): ScenesTaskData = ScenesTaskData(
        desc = "信号优化中...",
        subDesc = "",
        list = arrayListOf(
            ProgressItem(
                name = "正在检查wifi网络状态",
                task = {
                    delay(700)
                    true
                }
            ),
            ProgressItem(
                name = "正在查找优质上网线路",
                task = {
                    delay(700)
                    true
                }
            ),
            ProgressItem(
                name = "正在优化网络信号",
                task = {
                    delay(700)
                    true
                }
            )
        )
    )
}
