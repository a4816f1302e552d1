package app.scene.registry

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import platform.ui.core.HostActivity
import platform.ui.core.ScenesAnimFragment
import app.boot.EventDispatcher
import app.scenes.model.CleanMode
import app.scenes.model.SceneInfo
import app.scenes.model.ScenesLottieData
import app.scenes.model.ScenesTaskData

/**
 * A scene card of the home tools list: what it shows (info, icon, warnings), the Lottie segments
 * and fake task steps of its scene screen, and the type ids of the steps that follow it. A card
 * that does its own thing on a tap overrides onActivate and ends it with finishActivation.
 */
abstract class CleanCardBase {

    abstract fun getInfo(): SceneInfo

    /** 0 when the card has no icon of its own. */
    open fun getIconRes(): Int = 0

    open fun getLottieData(): ScenesLottieData? = null

    open fun getTaskData(): ScenesTaskData? = null

    open fun getTaskIds(): List<Int>? = null

    open fun getWarnings(): List<String>? = null

    /**
     * Runs the card's tap; true when the card handled it. By default it opens the scene host on
     * this card.
     */
    open fun onActivate(context: Context): Boolean {
        HostActivity.start(context, getInfo().id)
        finishActivation()
        return true
    }

    /** The screen the host shows for this card: the card's animation and tasks by default. */
    open fun createScreen(): Fragment = ScenesAnimFragment()

    /** Shows the card's screen in parent; style picks the result page's header. */
    open fun showScene(activity: HostActivity, parent: ViewGroup, style: CleanMode) {
        activity.showScreen(parent, createScreen(), style)
    }

    /** Takes the card's screen out of parent. */
    open fun dismissScene(activity: HostActivity, parent: ViewGroup, style: CleanMode) {
        activity.removeScreen(parent)
    }

    /**
     * Ends a tap the card handled: sends the card's click event, with params when given.
     */
    @JvmOverloads
    fun finishActivation(params: Map<String, String>? = null) {
        val event = getInfo().clickEvent ?: return
        EventDispatcher.dispatch(event, params)
    }
}
