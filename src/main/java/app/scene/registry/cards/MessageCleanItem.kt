package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import ui.scenes.model.junk.JunkFragment
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 消息清理：打开垃圾清理页
 */
class MessageCleanItem : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(38, "message_clean", "消息清理", "清理聊天缓存", "", "立即清理", "清理完成", "已清理聊天缓存", "home_message_clean_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_wechat_clean

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/wechat/images",
        "scenes/lottieFiles/wechat/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )

    override fun createScreen() = JunkFragment()
}
