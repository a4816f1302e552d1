package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import app.securitycheck.ui.SecurityCheckFragment
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 安全检测：打开安全检测页
 */
class SecuritySpeedItem : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(32, "security_check", "安全检测", "检测网络安全风险", "", "立即检测", "检测完成", "网络安全", "home_security_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_antivirus

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/antivirus/images",
        "scenes/lottieFiles/antivirus/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )

    override fun createScreen() = SecurityCheckFragment()
}
