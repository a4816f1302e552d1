/*
 * Defines an open clean-up card that subclasses may override. It reports two task ids, fixed scene
 * text and an icon, a Lottie asset with an empty first frame slot, two warnings and a three-step
 * task list. getTaskData builds a new mutable list on each call. Only the first step asks
 * SceneRepository to run step 8, and every step waits 700 ms and returns true.
 */
package app.cleanup.home.cards

import app.scenes.repository.SceneRepository
import app.scenes.R
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

open class WechatCleanScenes : CleanCardBase() {
    override fun getTaskIds() = listOf(2, 5)

    override fun getInfo() = SceneInfo(
        3,
        "wechat_clean",
        "微信清理",
        "聊天更顺畅",
        "聊天卡顿",
        "立即清理",
        "清理完成",
        "已优化到最佳",
        "home_wechatclean_click",
    )

    override fun getIconRes() = R.drawable.scenes_icon_guide_wechat_clean

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/wechat/images",
        "scenes/lottieFiles/wechat/data.json",
        null,
        LottieFrame(0, 60),
        LottieFrame(60, 114),
    )

    override fun getWarnings() = listOf(
        "微信垃圾文件过多",
        "微信朋友圈缓存过多",
    )

    override fun getTaskData(): ScenesTaskData {
        val allTask: MutableList<ProgressItem> = mutableListOf<ProgressItem>().apply {
            add(ProgressItem(
                "微信垃圾文件清理",
                {
                    SceneRepository.instance.runStep(8)
                    delay(700)
                    true
                }
            ))
            add(
                ProgressItem(
                    "微信朋友圈清理",
                    {
                        delay(700)
                        true
                    }
                ))
            add(
                ProgressItem(
                    "公众号清理",
                    {
                        delay(700)
                        true
                    }
                ))
        }

        return ScenesTaskData(
            "微信优化中...",
            "",
            allTask
        )
    }
}
