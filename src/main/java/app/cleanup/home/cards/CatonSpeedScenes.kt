package app.cleanup.home.cards

import app.boot.core.config.feature.FeatureGate
import app.cleanup.data.clean.repository.SceneRepository
import app.cleanup.scenes.SceneIcons
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

class CatonSpeedScenes : CleanCardBase() {
    override fun getTaskIds(): List<Int> {
        // Both branches return exactly one task id, chosen from FeatureGate each time this is
        // called.
        return if (FeatureGate.isEnabled()) listOf(8) else listOf(7)
    }

    override fun getSceneInfo() = SceneInfo(
        id = 33, key = "caton_speed", title = "卡慢优化",
        desc = "提升手机性能", tag = "", buttonText = "立即清理",
        completedButtonText = "清理完成", completedDesc = "当前手机优化最佳", pmsg = "home_caton_click"
    )

    override fun getIconRes() = SceneIcons.scenes_icon_guide_caton_speed

    /**
     * The frame ranges are contiguous: scanning 0–40, error 40–80, completed 80–94, each starting
     * where the previous one ends.
     */
    override fun getLottieConfig() = ScenesLottieData(
        folderPath = "scenes/lottieFiles/caton_speed/images",
        dataFilePath = "scenes/lottieFiles/caton_speed/data.json",
        scanningFrames = LottieFrame(0, 40),
        errorFrames = LottieFrame(40, 80),
        completedFrames = LottieFrame(80, 94)
    )

    override fun getReasons() = listOf("后台运行程序过多", "手机性严重降低")

    /**
     * The first two steps run repository steps 4 and 1 before a 700 ms delay; every step returns
     * true, so none reports failure.
     */
    override fun getScanPage() = ScenesTaskData(
        actionText = "卡慢优化中...",
        actionDsc = "",
        actionTasks = arrayListOf(
            ProgressItem("正在优化手机残留") { SceneRepository.getInstance().runStep(4); delay(700); true },
            ProgressItem("正在优化手机内存") { SceneRepository.getInstance().runStep(1); delay(700); true },
            ProgressItem("正在释放手机空间") { delay(700); true }
        )
    )
}
