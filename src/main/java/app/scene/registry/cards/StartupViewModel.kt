package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import app.speedtest.ui.NetworkTestFragment
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 网络测速：打开测速页
 */
class StartupViewModel : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(25, "network_test", "网络测速", "测试当前网速", "", "立即测速", "测速完成", "测速完成", "home_speed_test_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_network_speed

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/network_speed/images",
        "scenes/lottieFiles/network_speed/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )

    override fun createScreen() = NetworkTestFragment()
}
