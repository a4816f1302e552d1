package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 信号增强：卡片自己的动画和任务
 */
class WxAccount : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(28, "signal_boost", "信号增强", "当前信号较弱", "信号弱", "立即增强", "增强完成", "信号增强10%以上", "home_signal_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_signal_speed

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/signal_speed/images",
        "scenes/lottieFiles/signal_speed/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )
}
