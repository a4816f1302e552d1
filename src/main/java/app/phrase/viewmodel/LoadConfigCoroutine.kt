package app.phrase.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载配置协程
 */
class LoadConfigCoroutine(private val viewModel: PhraseViewModel) {

    suspend fun run() {
        // The DAO clear finishes before the config fetch begins.
        viewModel.repository().getDao().clear()
        viewModel.phraseConfigLiveData.value = withContext(Dispatchers.IO) {
            viewModel.repository().getPhraseConfig()
        }
    }
}
