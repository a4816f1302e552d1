/*
 * Defines a clean-up card as a set of fixed values returned by CleanCardBase overrides. These
 * values are a task id picked by FeatureGate, scene text, an icon, a Lottie asset path with three
 * frame ranges, two warnings and a three-step task list. Only the first step calls into
 * SceneRepository. Every step waits 700 ms and returns true, so the three delays add up to 2.1 s.
 */
package app.cleanup.home.cards

import app.platform.common.service.feature.FeatureGate
import app.scenes.repository.SceneRepository
import app.scenes.R
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

class UninstallCleanScenes : CleanCardBase() {
    /**
     * Returns a one-element list, 14 when FeatureGate.isEnabled() is true and 6 otherwise. The
     * gate is read on each call, so the result follows the gate's current state.
     */
    override fun getTaskIds(): List<Int> {
        // the type id depends on the feature gate
        return if (FeatureGate.isEnabled()) listOf(14) else listOf(6)
    }

    override fun getInfo() = SceneInfo(
        13,
        "uninstall_clean",
        "残留清理",
        "软件留下的残留文件",
        "",
        "立即清理",
        "清理完成",
        "已优化到最佳",
        "home_uninstall_click",
    )

    override fun getIconRes() = R.drawable.scenes_icon_guide_uninstall_clean

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/uclean/images",
        "scenes/lottieFiles/uclean/data.json",
        LottieFrame(0, 37),
        LottieFrame(37, 87),
        LottieFrame(87, 137),
    )

    override fun getWarnings() = listOf(
        "卸载软件产生的文件垃圾",
        "卸载软件产生的图片垃圾",
    )

    override fun getTaskData() = ScenesTaskData(
        "卸载残留中...",
        "",
        mutableListOf<ProgressItem>().apply {
            add(
                ProgressItem(
                    "正在扫描卸载软件产生的垃圾",
                    {
                        // Only this step asks the repository to run a step, here 4, before it
                        // waits; the other two steps only wait and report success.
                        SceneRepository.instance.runStep(4)
                        delay(700)
                        true
                    }
                )
            )
            add(
                ProgressItem(
                    "正在清理图片垃圾文件",
                    {
                        delay(700)
                        true
                    }
                )
            )
            add(
                ProgressItem(
                    "正在清理软件垃圾文件",
                    {
                        delay(700)
                        true
                    }
                )
            )
        }
    )
}
