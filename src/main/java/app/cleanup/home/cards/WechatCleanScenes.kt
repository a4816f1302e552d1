package app.cleanup.home.cards

import app.scenes.core.data.repository.SceneRepository
import app.scenes.lib.SceneIcons
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

/**
 * Home card for the chat cleanup scene. The type ids are fixed here, unlike cards whose ids depend
 * on a feature gate.
 */
class WechatCleanScenes : CleanCardBase() {
    override fun typeIds() = listOf(2, 5)

    override fun sceneInfo() = SceneInfo(
        scenesID = 3,
        scenesTag = "wechat_clean",
        scenesName = "微信清理",
        scenesDesc = "聊天更顺畅",
        sceneDialogTitle = "聊天卡顿",
        sceneTaskTitle = "立即清理",
        sceneDoneTitle = "清理完成",
        sceneHintContent = "已优化到最佳",
        homeCardClickTraceTag = "home_wechatclean_click",
    )

    override fun iconRes() = SceneIcons.scenes_icon_guide_wechat_clean

    /**
     * There is no scan segment. The process and finish segments share frame 60, so the animation
     * runs 0–60 and then 60–114 without a gap.
     */
    override fun lottieData() = ScenesLottieData(
        assetsPath = "scenes/lottieFiles/wechat/images",
        jsonPath = "scenes/lottieFiles/wechat/data.json",
        scanFrame = null,
        processFrame = LottieFrame(0, 60),
        finishFrame = LottieFrame(60, 114),
    )

    override fun tips() = listOf(
        "微信垃圾文件过多",
        "微信朋友圈缓存过多",
    )

    /**
     * A fresh list is built on each call, so no task state carries over between runs.
     */
    override fun taskData(): ScenesTaskData {
        val allTask: MutableList<ProgressItem> = mutableListOf<ProgressItem>().apply {
            // Only this first step calls the repository, so it runs before the other two. Each
            // step waits 700 ms and returns true, making the three steps last at least 2.1 s.
            add(ProgressItem(
                desc = "微信垃圾文件清理",
                task = {
                    SceneRepository.getInstance().execute(8)
                    delay(700)
                    true
                }
            ))
            add(
                ProgressItem(
                    desc = "微信朋友圈清理",
                    task = {
                        delay(700)
                        true
                    }
                ))
            add(
                ProgressItem(
                    desc = "公众号清理",
                    task = {
                        delay(700)
                        true
                    }
                ))
        }

        return ScenesTaskData(
            title = "微信优化中...",
            taskDesc = "",
            progressItems = allTask
        )
    }
}
