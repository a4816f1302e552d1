package app.cleanup.home.cards

import app.common.util.FeatureGate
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
 * QQ清理场景
 */
class QqCleanScene : CleanCardBase() {
    /**
     * The getter builds a new SceneInfo on every read, so callers never share one instance.
     */
    override val sceneInfo: SceneInfo
        get() = SceneInfo(
            id = 11,
            code = "qq_clean",
            name = "QQ清理",
            description = "使用QQ留下的缓存垃圾",
            subtitle = "",
            homeButtonText = "立即清理",
            resultTitle = "清理完成",
            resultMessage = "已优化到最佳",
            statIdentifier = "home_qqclean_click"
        )

    override val iconRes: Int
        get() = SceneIcons.scenes_icon_guide_qq_clean

    /**
     * The processing range starts at frame 108, where the interactive range ends, so playback
     * passes from one range to the other with no gap or overlap.
     */
    override val lottieConfig: ScenesLottieData
        get() = ScenesLottieData(
            imagesFolderPath = "scenes/lottieFiles/qq/images",
            jsonFilePath = "scenes/lottieFiles/qq/data.json",
            frameSize = null,
            interactiveRange = LottieFrame(0, 108),
            processingRange = LottieFrame(108, 168)
        )

    /** 功能开关要求跳过时返回 null */
    override val taskIds: List<Int>?
        get() = if (FeatureGate.shouldSkip()) null else listOf(13, 6)

    override val warnings: List<String>
        get() = listOf("QQ垃圾文件过多", "QQ朋友圈缓存过多")

    /**
     * The three steps wait 700 ms each, so the plan takes at least 2.1 seconds. Only the first
     * step also waits for loadScenes(16) before its delay.
     */
    override fun getScanPlan(): ScenesTaskData {
        val items = mutableListOf<ProgressItem>().apply {
            add(ProgressItem("QQ垃圾文件清理") {
                SceneRepository.instance.loadScenes(16)
                delay(700)
                true
            })
            add(ProgressItem("QQ空间图片缓存清理") {
                delay(700)
                true
            })
            add(ProgressItem("QQ空间短视频缓存清理") {
                delay(700)
                true
            })
        }
        return ScenesTaskData(
            title = "QQ优化中...",
            initialMessage = "",
            items = items
        )
    }
}
