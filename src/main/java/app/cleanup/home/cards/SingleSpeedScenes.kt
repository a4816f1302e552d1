/*
 * Defines the signal optimization scene card by overriding the CleanCardBase hooks with fixed
 * data: scene text, icon, animation assets, task ids, warning lines, the screen fragment and a
 * three-step task. None of the steps touches the network. Each step only suspends for a set time
 * and then reports success.
 */
package app.cleanup.home.cards

import androidx.fragment.app.Fragment
import app.eldatec.ui.EldaTecFragment
import app.scenes.R
import app.scene.registry.CleanCardBase
import app.scenes.model.LottieFrame
import app.scenes.model.ProgressItem
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData
import kotlinx.coroutines.delay

/**
 * 信号提升场景
 */
class SingleSpeedScenes : CleanCardBase() {

    /**
     * Arguments are positional, so their order must match SceneInfo's constructor. The fifth text
     * is left empty.
     */
    override fun getInfo(): SceneInfo = SceneInfo(
        14,
        "single_speed",
        "信号优化",
        "信号提升50%以上",
        "",
        "立即优化",
        "优化完成",
        "信号已优化到最佳",
        "home_signal_click"
    )

    override fun getIconRes(): Int = R.drawable.scenes_icon_guide_signal_speed

    /**
     * Only the image folder, JSON path and frame range 0 to 35 are set. The other two slots are
     * null.
     */
    override fun getLottieData(): ScenesLottieData = ScenesLottieData(
        "scenes/lottieFiles/signal_speed/images",
        "scenes/lottieFiles/signal_speed/data.json",
        null,
        LottieFrame(0, 35),
        null
    )

    override fun getTaskIds(): List<Int> = listOf(1)

    /** The signal boost screen. */
    override fun createScreen(): Fragment = EldaTecFragment()

    override fun getWarnings(): List<String> = listOf(
        "网络需优化",
        "发现更优质的上网线路"
    )

    override fun getTaskData(): ScenesTaskData = ScenesTaskData(
        "信号优化中...",
        "",
        arrayListOf(
            ProgressItem(
                "正在检查wifi网络状态",
                {
                    // Each step simply waits 700 ms and returns true, so the three steps take
                    // about 2.1 s if run one after another.
                    delay(700)
                    true
                }
            ),
            ProgressItem(
                "正在查找优质上网线路",
                {
                    delay(700)
                    true
                }
            ),
            ProgressItem(
                "正在优化网络信号",
                {
                    delay(700)
                    true
                }
            )
        )
    )
}
