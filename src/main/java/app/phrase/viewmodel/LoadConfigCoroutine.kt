/*
 * Loads the phrase config on the IO dispatcher and stores it in optionsData.
 */
package app.phrase.viewmodel

import app.game.phrase.gold.PhraseConfigContinuation
import app.game.phrase.model.PhraseConfigData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载配置协程
 */
class LoadConfigCoroutine(private val viewModel: PhraseViewModel) {

    suspend fun run() {
        viewModel.optionsData.value = withContext(Dispatchers.IO) {
            // The cast throws unless the result is PhraseConfigData.
            PhraseConfigContinuation(viewModel.state, null).invokeSuspend(Unit) as PhraseConfigData
        }
    }
}
