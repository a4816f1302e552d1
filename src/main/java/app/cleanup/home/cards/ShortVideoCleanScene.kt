package app.cleanup.home.cards

import app.scene.SceneIcons
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import app.scenes.repository.SceneRepository
import kotlinx.coroutines.delay

/**
 * 短视频清理场景
 */
class ShortVideoCleanScene : CleanCardBase() {
    override val sceneInfo: SceneInfo
        get() = SceneInfo(
            id = 8,
            code = "short_video_clean",
            name = "短视频清理",
            description = "看视频缓存的垃圾",
            subtitle = "",
            homeButtonText = "立即清理",
            resultTitle = "清理完成",
            resultMessage = "垃圾已清理干净",
            statIdentifier = "home_smallvideo_click"
        )

    override val iconRes: Int
        get() = SceneIcons.scenes_icon_guide_short_video

    /**
     * The interactive range ends at frame 100 and the processing range starts there, so the two
     * ranges share that boundary frame.
     */
    override val lottieConfig: ScenesLottieData
        get() = ScenesLottieData(
            imagesFolderPath = "scenes/lottieFiles/short_video/images",
            jsonFilePath = "scenes/lottieFiles/short_video/data.json",
            frameSize = null,
            interactiveRange = LottieFrame(0, 100),
            processingRange = LottieFrame(100, 151)
        )

    override val taskIds: List<Int>
        get() = listOf(10, 11)

    override val warnings: List<String>
        get() = listOf(
            "短视频缓存文件过多",

            "抖音快手缓存文件过多",

        )

    /**
     * Each step suspends for 700 ms, so the run takes at least 2.1 seconds and must run inside a
     * coroutine. Only the first step calls loadScenes(69), before its delay.
     */
    override fun getScanPlan(): ScenesTaskData {
        val items = mutableListOf<ProgressItem>().apply {
            add(ProgressItem("短视频缓存清理") {
                SceneRepository.instance.loadScenes(69)
                delay(700)
                true
            })
            add(ProgressItem("抖音快手缓存清理") {
                delay(700)
                true
            })
            add(ProgressItem("QQ空间短视频缓存清理") {
                delay(700)
                true
            })
        }
        return ScenesTaskData(
            title = "短视频优化中...",
            initialMessage = "",
            items = items
        )
    }

}
