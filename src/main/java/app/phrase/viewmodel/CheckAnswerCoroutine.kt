package app.phrase.viewmodel

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.bank.money.component.MoneyManager
import app.boot.EventDispatcher
import app.game.common.dialog.RewardType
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
        // If the network check fails, no counters change and only a toast is shown.
        if (viewModel.state.getEasyPhrases().checkAnswer(
                config.text,
                phraseWord.text
            )
        ) {
            // Rightness is exact string equality, separate from the network check.
            val isRightAnswer = phraseWord.text == config.text
            // The answers of the day rise on every answer; the right answers only when right.
            viewModel.optionsData.value?.let { configData ->
                configData.progress.stepDone++
                if (isRightAnswer) {
                    configData.progress.rightCount++
                    configData.result.totalRight++
                }
                viewModel.state.getHardPhrases().setDayConfig(configData.progress)
                viewModel.state.getHardPhrases().setTotalConfig(configData.result)
                viewModel.optionsData.value = configData
            }
            if (!isRightAnswer) {
                EventDispatcher.dispatch("idiom_popwrong_next")
            }
            val resultData = viewModel.dialogFactory.value
            val currentConfig = viewModel.optionsData.value
            // For example, a goal of 10 with 10 answers given gives 0, so no coins are drawn; a
            // missing config also gives 0.
            val remaining = currentConfig?.let {
                it.progress.stepGoal - it.progress.stepDone
            } ?: 0
            val coins = if (isRightAnswer && remaining > 0) {
                MoneyManager.getInstance().calculateDrawMoney(false)
            } else 0f
            val phraseData =
                if (isRightAnswer) RewardType.GOLD else RewardType.GIFTBAG
            resultData.rewardType = phraseData
            resultData.listener?.onValueChanged(coins, remaining, phraseData)
            resultData.showRewardDialog(coins, activity)
        } else {
            Toast.makeText(
                AppComponentHolder.getApplication(),
                "答题失败:当前网络异常",
                Toast.LENGTH_SHORT
            ).show()
        }
        // Reset on both branches.
        viewModel.isFinished = false
    }
}
