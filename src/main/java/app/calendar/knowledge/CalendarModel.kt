/*
 * A view model that keeps LiveData for a loading flag, luck data, knowledge tips and an almanac
 * entry, and fills them from a lazily built repository in viewModelScope. getLuckData reads the
 * current selectedSign and collects the repository's flow for it, and getYellowCalendarData does
 * the same for a date string. yellowCalendarHolder follows CalendarState.selectedDate through a
 * ReportCallback. refresh raises the loading flag before it starts loadKnowledge.
 */
package app.calendar.knowledge

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.ui.state.CalendarState
import app.calendar.repository.CalendarRepositoryImpl
import com.tool.calendar.network.repo.CalendarResult.CalendarResultError
import com.tool.calendar.network.repo.CalendarResult.CalendarResultSuccess
import app.ui.base.binding.BaseViewModel
import com.core.common.base.log.impl.AppLogger
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CalendarModel : BaseViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val luckData = MutableLiveData<LuckEntity>()
    val knowledgeData = MutableLiveData<KnowledgeEntity>()

    /**
     * Built on first use; both fetch methods call getRepo() on it for each request.
     */
    val repository by lazy { CalendarRepositoryImpl() }
    /**
     * Twelve entries, each a sign name, a space and its date span; the last span runs across the
     * year end.
     */
    val zodiacDateRanges = listOf(
        "水瓶座 1月20日~2月18日",
        "双鱼座 2月19日~3月20日",
        "白羊座 3月21日~4月19日",
        "金牛座 4月20日~5月20日",
        "双子座 5月21日~6月21日",
        "巨蟹座 6月22日~7月22日",
        "狮子座 7月23日~8月22日",
        "处女座 8月23日~9月22日",
        "天秤座 9月23日~10月23日",
        "天蝎座 10月24日~11月22日",
        "射手座 11月23日~12月21日",
        "摩羯座 12月22日~1月19日"
    )
    /**
     * Starts with the sign that opens the first entry of zodiacDateRanges.
     */
    val selectedSign = MutableLiveData("水瓶座")

    // 刷新运势数据
    fun getLuckData() {
        viewModelScope.launch {
            // A null sign sends no request, and the coroutine just ends.
            val sign = selectedSign.value ?: return@launch
            // collectLatest cancels handling of an earlier emission when a newer one arrives.
            repository.getRepo().getLuckData(sign).collectLatest { result ->
                when (result) {
                    is CalendarResultSuccess -> AppLogger.log("拉取运势数据返回->${result.data}")
                    is CalendarResultError -> luckData.setValue(result.data)
                }
            }
        }
    }

    /**
     * Lazy, so the holder starts following the selected day (and loads its almanac) on first
     * access, not when the model is built.
     */
    val yellowCalendarHolder by lazy {
        MediatorLiveData<YellowCalendarEntity>().apply {
            // Each change of CalendarState.selectedDate goes to a ReportCallback built with this
            // model.
            addSource(CalendarState.selectedDate, ReportCallback(this@CalendarModel))
        }
    }

    fun getYellowCalendarData(date: String) {
        viewModelScope.launch {
            repository.getRepo().getYellowCalendarData(date)
                .collectLatest {
                    when (it) {
                        is CalendarResultSuccess -> AppLogger.log("拉取黄历数据返回->${it.data}")
                        is CalendarResultError -> yellowCalendarHolder.postValue(it.data)
                    }
                }
        }
    }

    // 刷新小知识数据
    /** Shows the loading state and fetches the tips again. */
    fun refresh() {
        // Set before the load starts, so observers see the flag first; setValue needs the main
        // thread.
        loadingState.value = true
        loadKnowledge()
    }

    fun loadKnowledge() {
        // The work runs in viewModelScope, so it is cancelled when the model is cleared.
        viewModelScope.launch { KnowledgeTipsCoroutine(this@CalendarModel).run() }
    }
}
