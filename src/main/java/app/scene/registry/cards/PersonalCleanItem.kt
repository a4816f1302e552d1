package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import ui.scenes.model.junk.JunkFragment
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 隐私清理：打开垃圾清理页
 */
class PersonalCleanItem : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(41, "personal_clean", "隐私清理", "清理使用痕迹", "", "立即清理", "清理完成", "已清理使用痕迹", "home_personal_clean_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_qq_clean

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/qq/images",
        "scenes/lottieFiles/qq/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )

    override fun createScreen() = JunkFragment()
}
