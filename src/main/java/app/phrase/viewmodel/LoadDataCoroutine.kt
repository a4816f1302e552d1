/*
 * Loads phrase data on the IO dispatcher into phraseData.
 */
package app.phrase.viewmodel

import app.game.phrase.gold.PhraseDataContinuation
import app.phrase.data.PhraseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载数据协程
 */
class LoadDataCoroutine(private val viewModel: PhraseViewModel) {

    suspend fun run() {
        viewModel.phraseData.value = withContext(Dispatchers.IO) {
            // A result that is not PhraseData makes the cast throw.
            PhraseDataContinuation(viewModel.state, null).invokeSuspend(Unit) as PhraseData
        }
    }
}
