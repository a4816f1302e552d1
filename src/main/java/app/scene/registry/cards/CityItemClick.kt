package app.scene.registry.cards

import app.scene.registry.CleanCardBase
import cooldown.CoolDownFragment
import app.scenes.R
import app.scenes.model.LottieFrame
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData

/**
 * 手机降温：打开降温页
 */
class CityItemClick : CleanCardBase() {

    /** One info a card: the screen writes its result text into it. */
    private val info = SceneInfo(22, "cool_down", "手机降温", "手机温度偏高", "温度偏高", "立即降温", "降温完成", "已降温", "home_cool_click")

    override fun getInfo() = info

    override fun getIconRes() = R.drawable.scenes_icon_guide_power_speed

    override fun getLottieData() = ScenesLottieData(
        "scenes/lottieFiles/power_save/images",
        "scenes/lottieFiles/power_save/data.json",
        LottieFrame(0, 40),
        LottieFrame(40, 120),
        LottieFrame(120, 150)
    )

    override fun createScreen() = CoolDownFragment()
}
