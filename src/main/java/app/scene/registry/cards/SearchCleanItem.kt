package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import ui.scenes.model.junk.JunkFragment
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 搜索清理：打开垃圾清理页
 */
class SearchCleanItem : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(42, "search_clean", "搜索清理", "清理搜索缓存", "", "立即清理", "清理完成", "已清理搜索缓存", "home_search_clean_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_short_video

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/short_video/images",
        "scenes/lottieFiles/short_video/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )

    override fun createScreen() = JunkFragment()
}
