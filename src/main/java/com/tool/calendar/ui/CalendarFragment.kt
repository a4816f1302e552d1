/*
 * Shows a calendar home screen as a multi-type RecyclerView whose rows are refreshed from the
 * shared CalendarState date and the activity-scoped CalendarModel's LiveData, each routed to a row
 * by its item type through updateItem. initData builds the date and constellation pickers, fills
 * the fixed row list and wires the views, then requests the almanac and luck data. Child clicks in
 * the rows track an event and open a picker, a routed page or an ad dialog that triggers a
 * knowledge reload. The companion exposes private members as static calls taking the fragment, and
 * its extensions resize the picker columns and publish a newly chosen date.
 */
package com.tool.calendar.ui

import app.core.sdk.ad.loader.result.model.AdLoadStatus
import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ad.dialog.AdDialogFragment
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.calendar.core.R
import app.binding.HomeContentBinding
import app.calendar.ui.adapter.CalendarMultiAdapter
import app.calendar.ui.adapter.CalendarPickerListener
import app.calendar.ui.adapter.DateSelectListener
import app.calendar.ui.adapter.FragmentErrorHandler
import app.calendar.ui.adapter.GuideViewBinder
import app.calendar.ui.adapter.PickerViewBinder
import app.calendar.ui.adapter.PullCoverListener
import app.calendar.ui.adapter.RefreshListener
import app.calendar.ui.adapter.ResetModeClickListener
import app.calendar.ui.adapter.SettingsClickListener
import app.calendar.ui.adapter.ShowNewsFragmentAction
import app.calendar.ui.model.CalendarItem
import app.calendar.ui.state.CalendarState
import app.calendar.ui.state.CalendarDate
import app.calendar.knowledge.CalendarModel
import com.calendar.home.model.CalendarModelFactory
import com.calendar.home.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.boot.EventDispatcher
import com.kits.main.base.mode.AuditMode
import app.config.online.OnlineConfigHolder
import app.feed.tabs.NewsFeedLoader
import com.router.open.nav.ReportRequest
import com.core.common.base.log.impl.AppLogger
import com.tool.calendar.data.entity.BaseEntity
import com.tool.calendar.widget.PullCoverLayout
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Calendar
import java.util.Date

/**
 * Registered with ARouter under this path, so the fragment can be created by route lookup.
 */
@Route(path = "/calendar/home/fragment")
class CalendarFragment : BaseBindingFragment<HomeContentBinding, CalendarModel>(), OnItemChildClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_calendar

    /**
     * Re-reads the base class binding on each access instead of caching a view reference.
     */
    private val mBinding: HomeContentBinding get() = binding

    /**
     * Holds the news feed subscription so it can be disposed before resubscribing and when the
     * view is destroyed.
     */
    private var feedDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposed before super.onDestroyView so the feed callbacks stop before the views they
        // touch are released.
        feedDisposable?.dispose()
        feedDisposable = null
        super.onDestroyView()
    }

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for CalendarModel
     * gets this one instance and its data.
     */
    override fun createViewModel(): CalendarModel =
        ViewModelProvider(requireActivity(), CalendarModelFactory()).get(CalendarModel::class.java)

    /**
     * Created lazily on first use; the listed child view ids are the only clicks routed to
     * onItemChildClick.
     */
    val adapter by lazy {
        CalendarMultiAdapter(this).apply {
            addChildClickViewIds(R.id.time_iv, R.id.cl_constellation, R.id.ll_knowledge_change, R.id.yellow_logo)
            setOnItemChildClickListener(this@CalendarFragment)
        }
    }
    /**
     * Row layout by item type: 0 is the date row, 1 the almanac, 2 luck, 4 knowledge, and type 3
     * appears three times with the same payload tag between them.
     */
    private val weekList by lazy {
        mutableListOf(
            CalendarItem(0),
            CalendarItem(1),
            CalendarItem(3, "weather_msg"),
            CalendarItem(2),
            CalendarItem(3, "weather_msg"),
            CalendarItem(4),
            CalendarItem(3, "weather_msg")
        )
    }

    // 保存Picker对象
    lateinit var pvStarChoose: OptionsPickerView<Any>
    lateinit var pvDateChoose: TimePickerView
    lateinit var spaceTimeView: Space
    lateinit var spaceStarView: Space

    override fun observeEvents() {
        super.observeEvents()
        // Observers are tied to the fragment lifecycle, so a selected date that is already set is
        // delivered again when the fragment starts.
        CalendarState.selectedDate.observe(this) { dateInfo ->
            val weekText = when (dateInfo.week) {
                1 -> "一"
                2 -> "二"
                3 -> "三"
                4 -> "四"
                5 -> "五"
                6 -> "六"
                else -> "日"
            }
            mBinding.titleText.text = "${dateInfo.year}年${dateInfo.month}月${dateInfo.day}日 周$weekText"

            val date = Calendar.getInstance()
            date.clear()
            // CalendarDate months are 1-based while Calendar months are 0-based, so month 3
            // becomes index 2; clear() first drops the time fields so only the date is set.
            date[dateInfo.year, dateInfo.month - 1] = dateInfo.day

            // The observer can fire before initView has created the picker, hence the lateinit
            // check.
            if (::pvDateChoose.isInitialized) {
                pvDateChoose.setDate(date)
            }
            // Rebinds the date row with no payload so it redraws from the new selection.
            updateItem(0, null)
        }

        CalendarState.weekEvent.observe(this) {
            // Redraws every row, since a week change is not tied to one item type.
            adapter.notifyDataSetChanged()
        }

        viewModel.yellowCalendarHolder.observe(this) {
            AppLogger.log("---收到黄历数据--${it.toString()}")
            updateItem(1, it)
        }

        viewModel.luckData.observe(this) {
            updateItem(2, it)
        }

        viewModel.knowledgeData.observe(this) {
            AppLogger.log("KNOWLEDGE_TYPE: $it")
            updateItem(4, it)
        }

        viewModel.loadingState.observe(this) { finished ->
            if (finished) showLoading("knowledge")
            else dismissLoading()
        }
    }

    override fun initView() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        startDate[1989, 12] = 1
        endDate[2070, Calendar.DECEMBER] = 31

        // Picker choices go to DateSelectListener; the custom layout is bound by PickerViewBinder
        // with this fragment.
        pvDateChoose = TimePickerBuilder(context, DateSelectListener(this))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .setLineSpacingMultiplier(3.0f)
            .setItemVisibleCount(5)
            .setLayoutRes(R.layout.pickerview_calendar, PickerViewBinder(this))
            .build()

        pvStarChoose = OptionsPickerBuilder(context, CalendarPickerListener(this))
            .setLayoutRes(R.layout.pickerview_constellation, GuideViewBinder(this))
            .build<Any>()
        // Fills the constellation picker's single column from the view model's zodiac ranges.
        pvStarChoose.setPicker(viewModel.zodiacDateRanges)

        viewModel.loadKnowledge()
        // Hands the mutable weekList to the adapter, so updateItem edits these same CalendarItem
        // objects.
        adapter.setNewInstance(weekList)
    }

    override fun initData() {
        // initView must run before setupViews and the data requests, as it creates the pickers and
        // the row list the observers update.
        initView()
        setupViews()
        // The almanac is only requested when a date has already been selected; otherwise it waits
        // for a later selection.
        CalendarState.selectedDate.value?.let { dateInfo ->
            viewModel.getYellowCalendarData(dateInfo.formatDate())
        }
        viewModel.getLuckData()
    }

    override fun setupViews() {
        mBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycleView.adapter = adapter
        // Without an item animator, the notifyItemChanged calls from updateItem redraw rows
        // without the default change crossfade.
        mBinding.recycleView.itemAnimator = null

        mBinding.refreshing.setOnRefreshListener(RefreshListener(this))

        mBinding.toolbarSetting.setOnClickListener(SettingsClickListener(this))

        // Scrolling stays enabled unless the feature is off and a message config is present
        val enableScroll = if (AuditMode.isEnabled()) {
            true
        } else {
            val messageConfig = OnlineConfigHolder.configData
            !(messageConfig != null && messageConfig.hasAnyConfig())
        }
        mBinding.pullCoverLayout.setEnableScroll(enableScroll)

        // Disposing first keeps a repeated setupViews call from leaving two feed subscriptions
        // delivering to the fragment.
        feedDisposable?.dispose()
        feedDisposable = NewsFeedLoader(null, requireActivity(), false, false).loadFeed().subscribeBy(
            onError = { it.printStackTrace(); FragmentErrorHandler(this).invoke(it) },
            onNext = ShowNewsFragmentAction(this)
        )

        mBinding.pullCoverLayout.setOnPullCoverListener(object : PullCoverLayout.OnPullCoverListener {
            override fun onPullCoverListener(isCover: Boolean) {
                // While the cover is pulled over the content, swipe-to-refresh is turned off so
                // the two gestures do not compete.
                mBinding.refreshing.isEnabled = !isCover
            }
        })

        mBinding.pullCoverLayout.setOnModeChangeListener(PullCoverListener(this))
        mBinding.newTopLayoutIcon.setOnClickListener(ResetModeClickListener(this))

        mBinding.titleText.setOnClickListener {
            // Tapping the title selects today through the same path as a picker choice.
            emitSelectedDate(Date())
        }
    }

    private fun openAbout() {
        ReportRequest.openFragment(
            requireContext(),
            "/open/activity/container_title",
            "/open/fragment/about"
        )
    }

    /**
     * Marks only tab2 as selected; selectTabReverse below does the opposite.
     */
    private fun selectTab(tab1: TextView, tab2: TextView) {
        tab1.isSelected = false
        tab2.isSelected = true
    }

    private fun selectTabReverse(tab1: TextView, tab2: TextView) {
        tab1.isSelected = true
        tab2.isSelected = false
    }

    /**
     * Sets the loading flag before starting the knowledge request that the loadingState observer
     * reacts to.
     */
    private fun startLoading() {
        viewModel.loadingState.value = true
        viewModel.loadKnowledge()
    }

    /**
     * Scans every row and keeps the last position whose type matches, so for type 2 in weekList it
     * finds position 3; a type not present leaves the list untouched. Only that row is re-bound.
     */
    fun updateItem(type: Int, entity: BaseEntity?) {
        var index = -1
        var pos = 0
        for (item in adapter.data) {
            if (item.itemType == type) {
                index = pos
            }
            pos++
        }
        if (index != -1) {
            val item = adapter.data[index]
            item.data = entity
            if (index < adapter.data.size) {
                adapter.data[index] = item
                adapter.notifyItemChanged(index)
            }
        }
    }

    // True when the real display is larger than the usable area, i.e. a navigation bar is shown
    private fun hasNavigationBar(activity: Activity): Boolean {
        val display = activity.windowManager.defaultDisplay
        val realMetrics = DisplayMetrics()
        display.getRealMetrics(realMetrics)
        val realHeight = realMetrics.heightPixels
        val realWidth = realMetrics.widthPixels
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        // For example, real metrics of 1080x2400 against usable metrics of 1080x2274 give a height
        // difference of 126, so it returns true.
        return realWidth - metrics.widthPixels > 0 || realHeight - metrics.heightPixels > 0
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.time_iv -> {
                EventDispatcher.track("Z_calendar_select_click")
                // When a navigation bar is present, the spacer under the date picker is set to its
                // height before the picker is shown.
                val hasNavBar = activity?.let { hasNavigationBar(it) }
                if (hasNavBar!!) {
                    val layoutParams = spaceTimeView.layoutParams
                    layoutParams.height = activity?.let { ScreenUtils.navigationBarHeight(it) }!!
                    spaceTimeView.layoutParams = layoutParams
                }
                pvDateChoose.show()
            }

            R.id.cl_constellation -> {
                EventDispatcher.track("Z_calendar_constellation_click")
                val hasNavBar = activity?.let { hasNavigationBar(it) }
                // Same spacer sizing as the date picker, applied to the constellation picker's
                // spacer.
                if (hasNavBar!!) {
                    val layoutParams = spaceStarView.layoutParams
                    layoutParams.height = activity?.let { ScreenUtils.navigationBarHeight(it) }!!
                    spaceStarView.layoutParams = layoutParams
                }
                pvStarChoose.show()
            }

            R.id.yellow_logo -> {
                EventDispatcher.track("Z_calendar_fortune_click")
                // Opens the constellation page inside the titled container activity through the
                // router.
                ReportRequest.openFragment(
                    requireContext(),
                    "/open/activity/container_title",
                    "/calendar/constellation/fragment"
                )
            }

            // Shows the ad dialog and reloads the knowledge row after the ad is closed or fails to
            // load; other load statuses do nothing.
            R.id.ll_knowledge_change -> {
                EventDispatcher.track("Z_calendar_change_click")
                (AdDialogFragment.Companion as AdDialogFragment.Companion).newInstance(
                    "jkzs_plaque",
                    { if (it == AdLoadStatus.CLOSE || it == AdLoadStatus.ERROR) startLoading() }
                ).show(parentFragmentManager, "AdD")
            }
        }
    }

    /**
     * Static accessors that reach the fragment's private binding, view model, pickers and helper
     * methods from outside the class.
     */
    companion object {
        @JvmStatic
        fun getBinding(fragment: CalendarFragment): HomeContentBinding = fragment.mBinding

        @JvmStatic
        fun getViewModel(fragment: CalendarFragment): CalendarModel = fragment.viewModel

        @JvmStatic
        fun getTimePicker(fragment: CalendarFragment): TimePickerView = fragment.pvDateChoose

        @JvmStatic
        fun getStarPicker(fragment: CalendarFragment): OptionsPickerView<Any> = fragment.pvStarChoose

        @JvmStatic
        fun selectTab(fragment: CalendarFragment, tab1: TextView, tab2: TextView) = fragment.selectTab(tab1, tab2)

        @JvmStatic
        fun selectTabReverse(fragment: CalendarFragment, tab1: TextView, tab2: TextView) =
            fragment.selectTabReverse(tab1, tab2)

        @JvmStatic
        fun openAbout(fragment: CalendarFragment) = fragment.openAbout()

        @JvmStatic
        fun startLoading(fragment: CalendarFragment) = fragment.startLoading()

        @JvmStatic
        fun CalendarFragment.updateDatePickerWeights(
            isMorePlates: Boolean,
            root: View
        ) {
            // Switches the date picker's lunar mode together with the column weights below.
            pvDateChoose.setLunarCalendar(isMorePlates)

            val datePicker = root.findViewById<ViewGroup>(R.id.timepicker)
            val yearView = datePicker.getChildAt(0)
            var lpy = yearView.layoutParams as LinearLayout.LayoutParams
            // The first child, the year column, widens to 1.4 and all other columns shrink to 0.8
            // in this mode; with three columns the year takes 1.4 of 3.0, about 47 percent of the
            // width, and outside this mode every column gets 1.
            lpy.weight = if (isMorePlates) 1.4f else 1f
            yearView.layoutParams = lpy

            val weight = if (isMorePlates) 0.8f else 1f
            for (i in 1 until datePicker.childCount) {
                val itemView = datePicker.getChildAt(i)
                lpy = itemView.layoutParams as LinearLayout.LayoutParams
                lpy.weight = weight
                itemView.layoutParams = lpy
            }
        }

        @JvmStatic
        fun CalendarFragment.emitSelectedDate(date: Date) {
            val selectedDateTime = Calendar.getInstance()
            selectedDateTime.time = date
            val year = selectedDateTime[Calendar.YEAR]
            val month = selectedDateTime[Calendar.MONTH] + 1
            val day = selectedDateTime[Calendar.DAY_OF_MONTH]
            // Subtracting one maps Sunday to 0 and Monday to 1 through Saturday to 6, matching the
            // week text chosen in observeEvents.
            val week = selectedDateTime[Calendar.DAY_OF_WEEK] - 1

            // postValue allows a call from any thread; observers then receive the date on the main
            // thread, and if several posts arrive before it runs, only the last is delivered.
            CalendarState.selectedDate.postValue(CalendarDate(year, month, day, week))
        }
    }
}
