package app.scene.registry

import android.content.Context
import app.boot.EventDispatcher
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
     * Runs the card's tap; true when the card handled it. The base card has no action of its own.
     */
    open fun onActivate(context: Context): Boolean = false

    /**
     * Ends a tap the card handled: sends the card's click event, with params when given.
     */
    @JvmOverloads
    fun finishActivation(params: Map<String, String>? = null) {
        val event = getInfo().clickEvent ?: return
        EventDispatcher.dispatch(event, params)
    }
}
