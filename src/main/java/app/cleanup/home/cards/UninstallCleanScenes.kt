package app.cleanup.home.cards

import app.common.base.util.config.FeatureGate
import app.scenes.core.data.repository.SceneRepository
import app.scenes.lib.SceneIcons
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

class UninstallCleanScenes : CleanCardBase() {
    /**
     * Exactly one id is returned either way. The gate is read on every call, so the result follows
     * its current state.
     */
    override fun typeIds(): List<Int> {
        // the type id depends on the feature gate
        return if (FeatureGate.isPro) listOf(14) else listOf(6)
    }

    override fun sceneInfo() = SceneInfo(
        scenesID = 13,
        scenesTag = "uninstall_clean",
        scenesName = "残留清理",
        scenesDesc = "软件留下的残留文件",
        sceneDialogTitle = "",
        sceneTaskTitle = "立即清理",
        sceneDoneTitle = "清理完成",
        sceneHintContent = "已优化到最佳",
        homeCardClickTraceTag = "home_uninstall_click",
    )

    override fun iconRes() = SceneIcons.scenes_icon_guide_uninstall_clean

    /**
     * The segments are contiguous: scan 0–37, process 37–87 (50 frames), finish 87–137 (50
     * frames). Moving one boundary means moving the neighbouring segment's start or end too.
     */
    override fun lottieData() = ScenesLottieData(
        assetsPath = "scenes/lottieFiles/uclean/images",
        jsonPath = "scenes/lottieFiles/uclean/data.json",
        scanFrame = LottieFrame(0, 37),
        processFrame = LottieFrame(37, 87),
        finishFrame = LottieFrame(87, 137),
    )

    override fun tips() = listOf(
        "卸载软件产生的文件垃圾",
        "卸载软件产生的图片垃圾",
    )

    /**
     * The expression body builds a new list on every call.
     */
    override fun taskData() = ScenesTaskData(
        title = "卸载残留中...",
        taskDesc = "",
        progressItems = mutableListOf<ProgressItem>().apply {
            // The repository call happens only in this first step. The later two steps only wait
            // 700 ms each, so the whole run takes at least 2.1 s.
            add(
                ProgressItem(
                    desc = "正在扫描卸载软件产生的垃圾",
                    task = {
                        SceneRepository.getInstance().execute(4)
                        delay(700)
                        true
                    }
                )
            )
            add(
                ProgressItem(
                    desc = "正在清理图片垃圾文件",
                    task = {
                        delay(700)
                        true
                    }
                )
            )
            add(
                ProgressItem(
                    desc = "正在清理软件垃圾文件",
                    task = {
                        delay(700)
                        true
                    }
                )
            )
        }
    )
}
