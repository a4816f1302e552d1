/*
 * Supplies the QQ clean card by overriding CleanCardBase hooks: display info, an icon, a
 * two-segment Lottie animation, warning texts, task ids and a three-step progress plan. Only the
 * task ids depend on runtime state, since FeatureGate is checked on each call; the other hooks
 * return fixed values. Each progress step is a suspending lambda that ends by returning true.
 */
package app.cleanup.home.cards

import app.platform.common.service.feature.FeatureGate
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
 * QQ清理场景
 */
open class QqCleanScene : CleanCardBase() {
    override fun getInfo(): SceneInfo =
        SceneInfo(
            11,
            "qq_clean",
            "QQ清理",
            "使用QQ留下的缓存垃圾",
            "",
            "立即清理",
            "清理完成",
            "已优化到最佳",
            "home_qqclean_click"
        )

    override fun getIconRes(): Int =
        R.drawable.scenes_icon_guide_qq_clean

    /**
     * The two frame ranges share frame 108, so the second segment starts where the first one ends:
     * 0–108, then 108–168.
     */
    override fun getLottieData(): ScenesLottieData =
        ScenesLottieData(
            "scenes/lottieFiles/qq/images",
            "scenes/lottieFiles/qq/data.json",
            null,
            LottieFrame(0, 108),
            LottieFrame(108, 168)
        )

    /** 功能开关要求跳过时返回 null */
    override fun getTaskIds(): List<Int>? =
        if (FeatureGate.isEnabled()) null else listOf(13, 6)

    /**
     * Two fixed warning strings, built as a new list on every call.
     */
    override fun getWarnings(): List<String> =
        listOf("QQ垃圾文件过多", "QQ朋友圈缓存过多")

    /**
     * The three steps wait 700 ms each, so the plan takes at least 2.1 seconds. Only the first
     * step also waits for runStep(16) before its delay.
     */
    override fun getTaskData(): ScenesTaskData {
        // Steps are added in the order they are listed, and each lambda returns true without
        // looking at the result of runStep.
        val items = mutableListOf<ProgressItem>().apply {
            add(ProgressItem("QQ垃圾文件清理") {
                SceneRepository.instance.runStep(16)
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
            "QQ优化中...",
            "",
            items
        )
    }
}
