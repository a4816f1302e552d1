/*
 * Builds the phone speed-up clean card for the base scene class. It picks the task id through a
 * feature gate, reads the connected Wi-Fi SSID, and lists three progress steps that call the scene
 * repository and pause. It also supplies fixed text, an icon, animation assets and warnings, and
 * it forces SPEED mode when the scene is shown or dismissed.
 */
package app.cleanup.home.cards

import android.view.ViewGroup
import platform.ui.core.HostActivity
import app.platform.common.service.feature.FeatureGate
import app.network.manager.NetworkData
import app.scene.registry.CleanCardBase
import app.scenes.model.CleanMode
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay
import app.scenes.repository.SceneRepository
import app.scenes.R

open class PhoneSpeedScenes : CleanCardBase() {
    /**
     * The gate decides the id: 2 when it is enabled, 3 otherwise.
     */
    override fun getTaskIds(): List<Int> = if (FeatureGate.isEnabled()) listOf(2) else listOf(3)

    override fun getTaskData(): ScenesTaskData {
        val wifi = NetworkData.getInstance().getConnectedWifi()
        // When no Wi-Fi is connected, the SSID falls back to an empty string instead of null.
        val ssid = wifi?.ssid ?: ""
        val items = mutableListOf<ProgressItem>()
        // Each step's block waits one second and returns true, so the three steps take at least
        // three seconds.
        items.add(ProgressItem("手机内存加速") {
            SceneRepository.instance.runStep(1)
            delay(1000)
            true
        })
        // This step only waits; it calls no repository step.
        items.add(ProgressItem("清理广告加速") {
            delay(1000)
            true
        })
        items.add(ProgressItem("正在释放手机空间") {
            SceneRepository.instance.runStep(2)
            delay(1000)
            true
        })
        return ScenesTaskData("手机加速中...", ssid, items)
    }

    override fun getInfo(): SceneInfo = SceneInfo(1, "phone_speed", "手机加速", "清理手机内存", "内存不足", "立即加速", "手机已加速", "手机已优化最佳","home_speedup_click")
    override fun getIconRes(): Int = R.drawable.scenes_icon_guide_phone_speed

    /**
     * Frame 60 splits the animation into two ranges, 0 to 60 and 60 to 117.
     */
    override fun getLottieData(): ScenesLottieData = ScenesLottieData("scenes/lottieFiles/phone_speed/images", "scenes/lottieFiles/phone_speed/data.json", null, LottieFrame(0, 60), LottieFrame(60, 117))

    override fun showScene(activity: HostActivity, parent: ViewGroup, style: CleanMode) {
        // The caller's style is ignored and SPEED is always passed on, as in dismissScene.
        super.showScene(activity, parent, CleanMode.SPEED)
    }

    override fun dismissScene(activity: HostActivity, parent: ViewGroup, style: CleanMode) {
        super.dismissScene(activity, parent, CleanMode.SPEED)
    }

    override fun getWarnings(): List<String> = listOf("大量应用占用手机内存", "手机运行速度变慢")
}
