/*
 * After five seconds, replaces the fragment's ad view with one shown beside the current answer,
 * then marks that answer finished and refreshes its item.
 */
package app.phrase.viewmodel

import com.app.idiom.common.helper.AdViewHelper
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

/**
 * 答对后的延迟协程
 */
class RightAnswerDelayCoroutine(private val fragment: PhraseFragment) {

    suspend fun run() {
        delay(5000)
        PhraseFragment.removeAdViewFor(fragment)
        // If no answer view is found, the old ad is still gone but the answer stays unmarked.
        val view = fragment.findCurrentAnswerView() ?: return
        fragment.adView = (fragment.stateHolder.value as AdViewHelper).showAdView(
            fragment.binding.phraseContentLayout,
            view
        )
        fragment.getViewModel().answerData.value?.let {
            it.isFinished = true
            fragment.dialogHelper?.notifyItemChanged(it.position)
        }
    }
}
