package app.ui.startup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.android.common.logging.logger.LogManager
import app.core.android.common.logging.logger.Logger
import app.core.common.model.ResultCallback
import app.info.StringLoader
import app.platform.common.service.feature.FeatureGate
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import support.kit.core.function.ValueConsumer

/**
 * The launcher's start-up state: it loads the agreement style through the AppInfo's loader,
 * racing AgreeConfigTimeoutJob. A style that comes first goes into FeatureGate.welcomeStyle, where
 * WelcomeFlow reads it; either way onResult runs once, on the main thread.
 */
class StartupViewModel : ViewModel() {

    private val log: Logger = LogManager.createLogger("Startup")

    fun logger(): Logger = log

    fun postLoadAgreeConfig(loader: StringLoader, timeout: Long, onResult: ResultCallback<Boolean>) {
        val timedOut = Ref.BooleanRef()
        val timeoutJob = viewModelScope.launch { AgreeConfigTimeoutJob(this@StartupViewModel, timeout, timedOut, onResult) }
        val answered = Ref.BooleanRef()
        loader.load(ValueConsumer { style ->
            // The loader may answer on its own thread, and more than once: the first answer on
            // the main thread before the timeout counts.
            viewModelScope.launch {
                if (timedOut.element || answered.element) {
                    return@launch
                }
                answered.element = true
                timeoutJob.cancel()
                log.info("postLoadAgreeConfig: $style")
                if (!style.isNullOrEmpty()) {
                    FeatureGate.getInstance().welcomeStyle = style
                }
                onResult.accept(true)
            }
        })
    }
}
