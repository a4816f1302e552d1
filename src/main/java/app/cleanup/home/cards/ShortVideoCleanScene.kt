/*
 * Supplies the short-video clean card by overriding CleanCardBase hooks with constant data:
 * display info, an icon, a two-segment Lottie animation, two warning texts, fixed task ids and a
 * three-step progress plan. getTaskIds has a non-null return type, so it always supplies ids 10
 * and 11 and no gate is checked. Each progress step is a suspending lambda that finishes by
 * returning true.
 */
package app.cleanup.home.cards

import app.scenes.R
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
open class ShortVideoCleanScene : CleanCardBase() {
    override fun getInfo(): SceneInfo =
        SceneInfo(
            8,
            "short_video_clean",
            "短视频清理",
            "看视频缓存的垃圾",
            "",
            "立即清理",
            "清理完成",
            "垃圾已清理干净",
            "home_smallvideo_click"
        )

    override fun getIconRes(): Int =
        R.drawable.scenes_icon_guide_short_video

    /**
     * Frames 0–100 and 100–151 share frame 100, so the second segment picks up where the first one
     * stops.
     */
    override fun getLottieData(): ScenesLottieData =
        ScenesLottieData(
            "scenes/lottieFiles/short_video/images",
            "scenes/lottieFiles/short_video/data.json",
            null,
            LottieFrame(0, 100),
            LottieFrame(100, 151)
        )

    override fun getTaskIds(): List<Int> =
        listOf(10, 11)

    /**
     * The trailing comma and blank lines add no entries, so the list holds exactly two strings.
     */
    override fun getWarnings(): List<String> =
        listOf(
            "短视频缓存文件过多",

            "抖音快手缓存文件过多",

        )

    /**
     * Each step suspends for 700 ms, so the run takes at least 2.1 seconds and must run inside a
     * coroutine. Only the first step calls runStep(69), before its delay.
     */
    override fun getTaskData(): ScenesTaskData {
        val items = mutableListOf<ProgressItem>().apply {
            add(ProgressItem("短视频缓存清理") {
                SceneRepository.instance.runStep(69)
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
            "短视频优化中...",
            "",
            items
        )
    }

}
