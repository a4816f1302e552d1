package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import ui.scenes.model.junk.JunkFragment
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 垃圾清理：打开垃圾清理页
 */
class SystemCleanItem : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(2, "junk_clean", "垃圾清理", "清理手机垃圾", "垃圾过多", "立即清理", "清理完成", "手机已清理", "home_clean_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_uninstall_clean

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/uclean/images",
        "scenes/lottieFiles/uclean/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )

    override fun createScreen() = JunkFragment()
}
