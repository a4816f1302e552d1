/*
 * Binds a mixed list of calendar items to recycler rows, choosing the layout and binding branch by
 * each item's numeric type. Each item carries untyped data that its branch casts to the expected
 * kind: a yellow-calendar entity, a luck entity, a knowledge entity or an ad key string. The
 * month-calendar and constellation rows also read the selected date and constellation string from
 * shared state, so they show that state at bind time rather than anything in the item. Ad rows and
 * the ad slots inside the constellation and knowledge rows call the ad manager on every bind, with
 * the fragment as lifecycle owner.
 */
package app.calendar.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hedgehog.ratingbar.RatingBar
import com.vellafen.baselib.view.layout.AdContainerFrameLayout
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.tool.calendar.ui.view.CSCalendarView
import com.tool.calendar.ui.view.KnowledgeTipsRecyclerView
import app.core.sdk.ad.loader.AdManager
import com.calendar.core.R.drawable as ResourceDrawables
import com.calendar.core.R.id as ResourceIds
import com.calendar.core.R.layout as ResourceLayouts
import app.calendar.ui.model.CalendarItem
import app.calendar.ui.state.CalendarState as CalendarLiveData
import com.core.common.base.log.impl.AppLogger
import app.core.sdk.ad.loader.container.AdContainer

/**
 * The fragment is handed to every ad show call made while binding.
 */
class CalendarMultiAdapter(val lifecycleOwner: Fragment) :
    BaseMultiItemQuickAdapter<CalendarItem, BaseViewHolder>(null) {


    /**
     * These numbers must match the itemType values of the items and the branches in convert; each
     * type maps to exactly one layout.
     */
    init {
        addItemType(0, ResourceLayouts.item_calendar_layout)
        addItemType(2, ResourceLayouts.item_constellation_layout)
        addItemType(1, ResourceLayouts.item_yellow_calendar_layout)
        addItemType(4, ResourceLayouts.item_main_knowledge)
        addItemType(3, ResourceLayouts.item_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: CalendarItem) {

        when (item.itemType) {
            0 -> {
                val calendarView = holder.getView<CSCalendarView>(ResourceIds.calendarView)

                // A null selected date leaves the calendar row showing whatever its recycled view
                // already held.
                val calendarLiveData = CalendarLiveData.selectedDate.value

                if (calendarLiveData != null) {
                    AppLogger.log("无线循环?----" + calendarLiveData.formatDate())
                    // Single-digit months get a leading zero: month 3 appends 年0 and then 3,
                    // giving …年03月, while month 11 gives …年11月.
                    calendarView.mBinding.timeImage.text = buildString {
                        when {
                            calendarLiveData.month < 10 -> {
                                append(calendarLiveData.year)
                                append("年0")
                            }
                            else -> {
                                append(calendarLiveData.year)
                                append("年")
                            }
                        }
                        append(calendarLiveData.month)
                        append("月")
                    }

                    // Keeps the calendar widget on the same day as the shared selected date.
                    calendarView.mBinding.calendarView.scrollToCalendar(
                        calendarLiveData.year,
                        calendarLiveData.month,
                        calendarLiveData.day,
                    )

                }


            }
            1 -> {
                // A null entity leaves the row's texts as they were.
                val yellowCalendarEntity = item.data as YellowCalendarEntity?

                yellowCalendarEntity?.let {
                    holder.setText(
                        ResourceIds.yellow_time_tv,
                        buildString {
                            append("农历 ")
                            // Shows the part between the first and second 年 (index 1 of the
                            // split); a null or empty lunar date leaves only the 农历 prefix.
                            append(it.lunarDate?.let { lunarDate ->
                                if (lunarDate.isEmpty()) {
                                    ""
                                } else {
                                    lunarDate.split("年")[1]
                                }
                            } ?: "")
                        },
                    )
                    // The second text view gets the full lunar date, unsplit.
                    holder.setText(ResourceIds.item_yellow_time2, it.lunarDate)
                    val tvYi = holder.getView<TextView>(ResourceIds.grid_yi)
                    tvYi.text = it.yi
                    val tvJi = holder.getView<TextView>(ResourceIds.grid_ji)
                    tvJi.text = it.ji

                }

            }
            2 -> {
                // The tip ad slot is requested on every bind, whether or not the luck data is
                // present.
                val frameLayout = holder.getView<FrameLayout>(ResourceIds.fl_tip_ads)
                (AdManager.Companion as AdManager.Companion).instance.show(
                    "title_msg",
                    AdContainer(frameLayout),
                    lifecycleOwner,
                    null,
                    AdResultLogger.INSTANCE,
                )
                val item1 = item.data as LuckEntity?
                if (item1 != null) {
                    holder.setText(ResourceIds.tv_star_luck_number, item1.luckNumber)
                    holder.setText(ResourceIds.tv_star_luck_color, item1.luckColor)

                    val rbSynthetic = holder.getView<RatingBar>(ResourceIds.rb_synthetic)
                    val rbLove = holder.getView<RatingBar>(ResourceIds.rb_love)
                    val rbWealth = holder.getView<RatingBar>(ResourceIds.rb_wealth)
                    val rbBusiness = holder.getView<RatingBar>(ResourceIds.rb_business)

                    // Integer division by 20 turns the score into stars, e.g. 87 gives 4 and 100
                    // gives 5; all four bars get the same value.
                    val score: Int = item1.score!!.toInt() / 20
                    val score1: Int = item1.score!!.toInt() / 20
                    val score2: Int = item1.score!!.toInt() / 20
                    val score3: Int = item1.score!!.toInt() / 20

                    rbSynthetic.setStar(score)
                    rbLove.setStar(score1)
                    rbWealth.setStar(score2)
                    rbBusiness.setStar(score3)

                    AppLogger.log("luckEntity-------$item1")
                }

                // The sign shown comes from the shared constellation string, not from the item.
                val currentStar = CalendarLiveData.constellationData.value
                if (currentStar != null) {
                    AppLogger.log("CalendarLiveData-------$currentStar")

                    // A string shorter than three characters returns from convert early, leaving
                    // the icon and texts unchanged.
                    if (currentStar.length < 3) {
                        return
                    }
                    // Three-character sign name, one separator, then the sign's date range
                    val name = currentStar.substring(0, 3)
                    // Index 3 is the separator, so the date range starts at index 4 and runs to
                    // the end.
                    val time = currentStar.substring(4, currentStar.length)
                    // Any name not listed, Aquarius included, falls through to the aquarius icon.
                    val imageRes: Drawable? = context.getDrawable(
                        when (name) {
                            "双子座" -> ResourceDrawables.ic_constellation_gemini
                            "双鱼座" -> ResourceDrawables.ic_constellation_pisces
                            "处女座" -> ResourceDrawables.ic_constellation_virgo
                            "天秤座" -> ResourceDrawables.ic_constellation_libra
                            "天蝎座" -> ResourceDrawables.ic_constellation_scorpio
                            "射手座" -> ResourceDrawables.ic_constellation_sagittarius
                            "巨蟹座" -> ResourceDrawables.ic_constellation_cancer
                            "摩羯座" -> ResourceDrawables.ic_constellation_capricornus
                            "狮子座" -> ResourceDrawables.ic_constellation_leo
                            "白羊座" -> ResourceDrawables.ic_constellation_aries
                            "金牛座" -> ResourceDrawables.ic_constellation_taurus
                            else -> ResourceDrawables.ic_constellation_aquarius
                        },
                    )
                    holder.setImageDrawable(
                        ResourceIds.iv_main_star,
                        imageRes,
                    )
                    holder.setText(ResourceIds.tv_main_star_name, name)
                    holder.setText(ResourceIds.tv_main_star_date, time)
                }
            }
            3 -> {

                val frameLayout =
                    holder.getView<AdContainerFrameLayout>(ResourceIds.ad_layout)

                // The callback sets the container's top margin each time its size changes, so it
                // applies after the ad fills the slot.
                frameLayout.setOnSizeChanged(AdMarginLambda)
                // For ad rows the item data is the placement key passed to show, and it must be a
                // non-null String.
                val item1 = item.data as String
                (AdManager.Companion as AdManager.Companion).instance.show(
                    item1,
                    AdContainer(frameLayout),
                    lifecycleOwner,
                    null,
                    AdResultPrinter.INSTANCE,
                )
            }
            4 -> {
                val knowledgeTipsRecyclerView =
                    holder.getView<KnowledgeTipsRecyclerView>(ResourceIds.rv_knowledge_tips)
                val frameLayout = holder.getView<FrameLayout>(ResourceIds.fl_ads)
                (AdManager.Companion as AdManager.Companion).instance.show(
                    "title_msg",
                    AdContainer(frameLayout),
                    lifecycleOwner,
                    null,
                    AdResultLogger.INSTANCE,
                )

                // A fresh list is built on each bind, so a null entity or null tips passes an
                // empty list to the tips view.
                val arrayListTips = ArrayList<String>()
                val knowledgeEntity = item.data as KnowledgeEntity?
                knowledgeEntity?.tips?.let {
                    AppLogger.log("KnowledgeTips-->$it")
                    arrayListTips.addAll(it)
                }
                knowledgeTipsRecyclerView.setList(arrayListTips)
            }
        }
    }
}
