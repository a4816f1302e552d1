/*
 * Backs a phrase quiz screen by exposing the current phrase, the options, the answer and the
 * result as LiveData. On creation it starts config loading and question loading in viewModelScope.
 * As the reward helper's listener, it shows a result after a positive reward, then loads the next
 * question and counts finished rounds once an answer dialog closes.
 */
package app.phrase.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.game.common.dialog.RewardType
import app.game.phrase.gold.GoldRewardHelper
import app.game.phrase.gold.PhraseStore
import app.phrase.data.PhraseAnswer
import app.phrase.data.PhraseData
import app.phrase.data.PhraseItem
import app.game.phrase.model.PhraseConfigData

class PhraseViewModel : ViewModel(), GoldRewardHelper.RewardListener {
    /**
     * The store is built on the first read of state, not when the view model is created.
     */
    val lazyState = lazy { PhraseStore() }
    val state: PhraseStore
        get() = lazyState.value
    //成语
    @JvmField
    val phraseData: MutableLiveData<PhraseData> = MutableLiveData()
    //选项
    @JvmField
    val optionsData: MutableLiveData<PhraseConfigData> = MutableLiveData()
    //答案
    @JvmField
    val answerData: MutableLiveData<PhraseItem> = MutableLiveData()
    //当前结果类型
    @JvmField
    val resultType: MutableLiveData<Int> = MutableLiveData()
    //是否答完题
    @JvmField
    var isFinished: Boolean = false
    //结束获取当前的游戏次数
    @JvmField
    val finishCount: MutableLiveData<Int> = MutableLiveData(0)
    //是否是答题弹窗 volatile：及时更新内存中的值
    @JvmField
    @Volatile
    var isAnswerDialog: Boolean = false

    /**
     * Registering this view model as the listener sends the helper's reward callbacks to onReward.
     */
    @JvmField
    val dialogFactory = lazy { GoldRewardHelper().apply {
        listener = this@PhraseViewModel
    } }

    init {
       // The two loads run as separate coroutines, so neither is guaranteed to finish first.
       viewModelScope.launch { LoadConfigCoroutine(this@PhraseViewModel).run() }
       viewModelScope.launch { LoadDataCoroutine(this@PhraseViewModel).run() }
    }

    //正确答案
     fun getRightAnswer(): PhraseAnswer? {
         val phraseData = phraseData.value
         if (phraseData == null) {
             Log.i("PhraseViewModel", "getRightAnswer error: phraseData is null")
             return null
         }
         // Returns the first answer whose text equals the keyword, or null if none match.
         return phraseData.answerList.find { it.text == phraseData.keyword }
    }

    override fun onReward(num: Float) {
        Log.i("PhraseViewModel", "finish: isAnswerDialog:$isAnswerDialog, num:$num")
        viewModelScope.launch {
            if (num > 0) {
                // A result of 1 means the answer dialog and 2 means any other dialog. The 300 ms
                // delay runs only for a positive reward.
                resultType.value = if (isAnswerDialog) 1 else 2
                delay(300L)
            }
            //答题弹窗结束后加载下一题并累计次数
            if (isAnswerDialog) {
                // The count still grows when num is 0; for example, a null count becomes 1.
                viewModelScope.launch { LoadDataCoroutine(this@PhraseViewModel).run() }
                finishCount.value = (finishCount.value ?: 0) + 1
            }
        }
    }

    override fun onValueChanged(money: Float, level: Int, gameAward: RewardType) {
        Log.i("PhraseViewModel", "startGame: money:$money, level:$level, gameAward:$gameAward")
    }
}
