package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import networkcheck.scan.NetworkCheckFragment
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 网络检测：打开局域网设备检测页
 */
class AdConfigStore : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(31, "network_check", "网络检测", "检测连接本网络的设备", "", "立即检测", "检测完成", "网络环境安全", "home_network_check_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_network_speed

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/network_speed/images",
        "scenes/lottieFiles/network_speed/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )

    override fun createScreen() = NetworkCheckFragment()
}
