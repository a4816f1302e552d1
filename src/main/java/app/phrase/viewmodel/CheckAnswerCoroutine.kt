package app.phrase.viewmodel

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.bank.money.component.MoneyManager
import app.boot.EventDispatcher
import app.game.phrase.gold.GoldRewardHelper
import app.init.lifecycle.AppComponentHolder
import app.phrase.data.PhraseAnswer
import app.phrase.data.PhraseItem

/**
 * 检查答案协程
 */
class CheckAnswerCoroutine(
    private val viewModel: PhraseViewModel,
    private val phraseWord: PhraseItem,
    private val config: PhraseAnswer,
    private val activity: FragmentActivity
) {

    suspend fun run() {
        // If the server check fails, no counters change and only a toast is shown.
        if (viewModel.repository().getApi().checkAnswer(
                phraseWord.phraseText,
                config.answer
            )
        ) {
            // Rightness is exact string equality, separate from the server check.
            val isRightAnswer = phraseWord.phraseText == config.answer
            // total and count rise on every answer; rightCount, streak and bonus only when right.
            viewModel.phraseConfigLiveData.value?.let { configData ->
                configData.phraseData.total++
                if (isRightAnswer) {
                    configData.phraseData.rightCount++
                    configData.phraseData.streak++
                }
                configData.money.count++
                if (isRightAnswer) {
                    configData.money.bonus++
                }
                viewModel.repository().getDao().updateConfig(configData.phraseData)
                viewModel.repository().getDao().updateMoney(configData.money)
                viewModel.phraseConfigLiveData.value = configData
            }
            if (!isRightAnswer) {
                EventDispatcher.instance.dispatch("idiom_popwrong_next")
            }
            val resultData = viewModel.resultType.value!!
            val currentConfig = viewModel.phraseConfigLiveData.value
            // For example, maxCount 10 and total 10 give 0, so no coins are drawn; a missing
            // config also gives 0.
            val remaining = currentConfig?.let {
                it.phraseData.maxCount - it.phraseData.total
            } ?: 0
            val coins = if (isRightAnswer && remaining > 0) {
                MoneyManager.getInstance().calculateDrawMoney()
            } else 0f
            val phraseData =
                if (isRightAnswer) GoldRewardHelper.GOLD else GoldRewardHelper.GIFTBAG
            resultData.phraseData = phraseData
            resultData.listener?.onValueChanged(coins, remaining, phraseData)
            resultData.finish(coins, activity)
        } else {
            Toast.makeText(
                AppComponentHolder.instance.getBaseComponent(),
                "答题失败:当前网络异常",
                Toast.LENGTH_SHORT
            ).show()
        }
        // Reset on both branches.
        viewModel.isFinished = false
    }
}
