package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import app.hotspot.share.ui.HotspotShareFragment
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 热点分享：打开热点分享页
 */
class AdSdkConfig : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(24, "hotspot_share", "热点分享", "一键分享WiFi热点", "", "立即分享", "分享完成", "热点已开启", "home_hotspot_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_signal_speed

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/signal_speed/images",
        "scenes/lottieFiles/signal_speed/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )

    override fun createScreen() = HotspotShareFragment()
}
