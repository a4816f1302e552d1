package core.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's pages load on. */
object AppDispatchers {
    /** Loading work off the main thread. */
    @JvmStatic
    fun loadContext(): CoroutineContext = Dispatchers.IO
}
