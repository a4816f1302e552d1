package app.phrase.viewmodel

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

/**
 * 答对后的延迟协程
 */
class RightAnswerDelayCoroutine(private val fragment: PhraseFragment) {

    suspend fun run() {
        // Waits five seconds; if the scope is cancelled meanwhile, nothing below runs.
        delay(5000)
        fragment.removeAdViewFor()
        // Without a current answer view, the item is not marked finished.
        val view = fragment.findCurrentAnswerView() ?: return
        fragment.adView = fragment.stateHolder.value.showAdView(
            fragment.binding.phraseContentLayout,
            view
        )
        fragment.viewModel.answerData()?.let {
            it.isFinished = true
            fragment.answerAdapter?.notifyItemChanged(it.phraseData)
        }
    }
}
