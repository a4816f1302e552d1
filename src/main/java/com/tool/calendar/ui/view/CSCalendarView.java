/*
 * Builds a calendar header widget that inflates a data-bound layout, makes three header images
 * click targets and hands the embedded CalendarView a map of marked days. The constructor sets a
 * 1900 to 2100 range, attaches select and month-change listener objects built around this view,
 * then fills a HashMap with rest-day marks ("休", first color) and work-day marks ("班", second
 * color) and passes it to setSchemeDate. getSchemeCalendar2 creates each marked day. Clicks on the
 * left or right image go through changeMonth, which reads the selected date from CalendarState and
 * scrolls one month from it. The today image scrolls to the view's current date instead.
 */
package com.tool.calendar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.Objects;

import androidx.databinding.DataBindingUtil;

import app.boot.EventDispatcher;
import com.calendar.core.R;
import app.binding.CalendarHeaderBinding;
import app.calendar.ui.listener.view.CalendarSelectListener;
import app.calendar.ui.listener.view.YearMonthChangeListener;
import app.calendar.ui.state.CalendarDate;
import app.calendar.ui.state.CalendarState;

/**
 * Calendar view with previous, next and today buttons that marks rest days and work days.
 */
public final class CSCalendarView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Set by the constructor; changeMonth and onClick read the child views through this field each
     * time they run, so a binding swapped in with setMBinding changes which views those methods
     * compare against and scroll.
     */
    public CalendarHeaderBinding mBinding;

    /**
     * Mask 6 sets both bits, so the super constructor gets null attributes and a default style
     * attribute of 0.
     */
    public CSCalendarView(Context context) {
        this(context, null, 0, 6);
    }

    /**
     * Mask 4 keeps the given attributes but forces the default style attribute to 0.
     */
    public CSCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

    // Bit 2 of defaultsMask drops attrs, bit 4 drops defStyleAttr.
    public CSCalendarView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defaultsMask
    ) {
        // Example: arguments (ctx, attrs, 7, 4) give 4 & 2 = 0, which keeps attrs, and 4 & 4 = 4,
        // which replaces 7 with 0.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // With attach set to true the inflated root becomes a child of this ConstraintLayout; the
        // returned binding must be a CalendarHeaderBinding or the cast below throws
        // ClassCastException.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.layout_calendar, this, true
        );
        this.mBinding = (CalendarHeaderBinding) viewDataBinding;
        CalendarHeaderBinding calendarHeaderBinding = this.mBinding;
        // All three header images share this view as their listener; onClick tells them apart by
        // comparing the clicked view with the binding's fields.
        calendarHeaderBinding.leftImage.setOnClickListener(this);
        CalendarHeaderBinding calendarHeaderBinding3 = this.mBinding;
        calendarHeaderBinding3.rightImage.setOnClickListener(this);
        CalendarHeaderBinding calendarHeaderBinding4 = this.mBinding;
        calendarHeaderBinding4.todayImage.setOnClickListener(this);
        CalendarHeaderBinding calendarHeaderBinding5 = this.mBinding;
        CalendarView calendarView = calendarHeaderBinding5.calendarView;
        // Limits the dates the calendar pages through to 1 January 1900 to 31 December 2100
        // inclusive.
        calendarView.setRange(1900, 1, 1, 2100, 12, 31);
        CalendarHeaderBinding calendarHeaderBinding6 = this.mBinding;
        // Selection and month-change events are handled by listener objects built around this
        // view; what they do is defined in those classes, not here.
        calendarHeaderBinding6.calendarView.setOnCalendarSelectListener(
                new CalendarSelectListener(this));
        CalendarHeaderBinding calendarHeaderBinding7 = this.mBinding;
        calendarHeaderBinding7.calendarView.setOnMonthChangeListener(
                new YearMonthChangeListener(this));
        CalendarHeaderBinding calendarHeaderBinding8 = this.mBinding;
        calendarHeaderBinding8.calendarView.getCurYear();
        CalendarHeaderBinding calendarHeaderBinding9 = this.mBinding;
        calendarHeaderBinding9.calendarView.getCurMonth();
        // Each entry's key is the toString of a Calendar built with the same arguments as its
        // value. A later put with an equal key replaces the earlier entry, so the order of puts
        // matters wherever two days overlap. The days listed below do not overlap.
        HashMap<String, Calendar> map = new HashMap<>();
        // The first color is used for every "休" mark below and the second for every "班" mark.
        int colorGoodDayScheme = getResources().getColor(R.color.color_23A548);
        int colorWorkDayScheme = getResources().getColor(R.color.color_E53F36);
        // The loop starts at 2021 and breaks at its bottom when i is 2021, so it runs once and
        // only 2021 gets marks; the start value here and the break test below together set the
        // years covered.
        int i = 2021;
        while (true) {
            // x takes 1, 2 and 3; the break test comes after the put, so January 3 is marked
            // before the loop exits.
            int x = 1;
            while (true) {
                final String nowTime = getSchemeCalendar2(i, 1, x, colorGoodDayScheme, "休").toString();
                map.put(
                        nowTime,
                        getSchemeCalendar2(
                                i,
                                1,
                                x,
                                colorGoodDayScheme,
                                "休"
                        )
                );
                if (x == 3)
                    break;
                x++;
            }
            // Each single day calls getSchemeCalendar2 twice with identical arguments: the first
            // result is used only for its toString key, the second is stored as the value.
            final String otherWeekend1 = getSchemeCalendar2(
                    i,
                    2,
                    7,
                    colorWorkDayScheme,
                    "班"
            ).toString();
            map.put(
                    otherWeekend1,
                    getSchemeCalendar2(
                            i,
                            2,
                            7,
                            colorWorkDayScheme,
                            "班"
                    )
            );
            final String otherWeekend2 = getSchemeCalendar2(
                    i,
                    2,
                    20,
                    colorWorkDayScheme,
                    "班"
            ).toString();
            map.put(
                    otherWeekend2,
                    getSchemeCalendar2(
                            i, 2, 20, colorWorkDayScheme, "班"
                    )
            );
            int dayM = 11;
            // With the post-increment in the test, the body runs with 11, then 11 != 17 advances
            // to 12, and so on; the body runs with 17, the test fails, so February 11 through 17,
            // seven days, are marked.
            do {
                final String nowTime2 = getSchemeCalendar2(
                        i,
                        2,
                        dayM,
                        colorGoodDayScheme,
                        "休"
                ).toString();
                map.put(
                        nowTime2, getSchemeCalendar2(
                        i,
                        2,
                        dayM,
                        colorGoodDayScheme,
                        "休"
                )
                );
            } while (dayM++ != 17);
            // The same do-while pattern runs the body for 3, 4 and 5, marking April 3 to 5.
            dayM = 3;
            do {
                final String localDate = getSchemeCalendar2(i,
                        4, dayM, colorGoodDayScheme, "休"
                ).toString();
                map.put(
                        localDate,
                        getSchemeCalendar2(
                        i, 4, dayM, colorGoodDayScheme, "休"
                )
                );
            } while (dayM++ != 5);
            final String localDateTime2 =
                    getSchemeCalendar2(i, 4, 25, colorWorkDayScheme, "班")
                            .toString();
            map.put(
                    localDateTime2,
                    getSchemeCalendar2(
                            i,
                            4,
                            25,
                            colorWorkDayScheme,
                            "班"
                    )
            );
            final String nowtime = getSchemeCalendar2(
                    i, 5, 8, colorWorkDayScheme, "班"
            ).toString();
            map.put(
                    nowtime,
                    getSchemeCalendar2(
                            i, 5, 8, colorWorkDayScheme, "班"
                    )
            );
            // Marks May 1 to 5; the May 8 work day above lies outside this range, so no key
            // collides.
            dayM = 1;
            do {
                final String nowTime3 = getSchemeCalendar2(
                        i,
                        5,
                        dayM,
                        colorGoodDayScheme,
                        "休"
                ).toString();
                map.put(
                        nowTime3,
                        getSchemeCalendar2(
                        i,
                        5,
                        dayM,
                        colorGoodDayScheme,
                        "休"
                )
                );

            } while (dayM++ != 5);
            // Marks June 12, 13 and 14.
            dayM = 12;
            do {
                final String localDateTime3 = getSchemeCalendar2(
                        i,
                        6,
                        dayM,
                        colorGoodDayScheme,
                        "休"
                ).toString();
                map.put(
                        localDateTime3,
                        getSchemeCalendar2(
                        i,
                        6,
                        dayM,
                        colorGoodDayScheme,
                        "休"
                )
                );
            } while (dayM++ != 14);
            final String localDateTime4 =
                    getSchemeCalendar2(i, 9, 18, colorWorkDayScheme, "班")
                            .toString();
            map.put(
                    localDateTime4,
                    getSchemeCalendar2(
                            i,
                            9,
                            18,
                            colorWorkDayScheme,
                            "班"
                    )
            );
            // Marks September 19 to 21, the days between the work days on the 18th and the 26th.
            dayM = 19;
            do {
                final String localDateTime5 = getSchemeCalendar2(
                        i,
                        9,
                        dayM,
                        colorGoodDayScheme,
                        "休"
                ).toString();
                map.put(
                        localDateTime5,
                        getSchemeCalendar2(
                        i,
                        9,
                        dayM,
                        colorGoodDayScheme,
                        "休"
                )
                );
            } while (dayM++ != 21);
            final String localD2ateTime6 = getSchemeCalendar2(
                    i,
                    9,
                    26,
                    colorWorkDayScheme,
                    "班"
            ).toString();
            map.put(
                    localD2ateTime6,
                    getSchemeCalendar2(
                            i,
                            9,
                            26,
                            colorWorkDayScheme,
                            "班"
                    )
            );
            final String siilHeicLDate = getSchemeCalendar2(
                    i, 10, 9, colorWorkDayScheme, "班"
            ).toString();
            map.put(
                    siilHeicLDate,
                    getSchemeCalendar2(
                            i, 10, 9, colorWorkDayScheme, "班"
                    )
            );
            // j runs 1 to 7 with the break after the put, marking October 1 to 7; the October 9
            // work day above keeps its own key.
            int j = 1;
            while (true) {
                final String preil2LDate = getSchemeCalendar2(
                        i,
                        10,
                        j,
                        colorGoodDayScheme,
                        "休"
                ).toString();
                map.put(
                        preil2LDate,
                        getSchemeCalendar2(
                        i,
                        10,
                        j,
                        colorGoodDayScheme,
                        "休"
                )
                );
                if (j == 7) {
                    break;
                }
                j++;
            }
            if (i == 2021) {
                break;
            }
            i++;
        }
        CalendarHeaderBinding calendarHeaderBinding10 = this.mBinding;
        // The map is handed over in one call after all puts, so the view receives the full set of
        // marks at once.
        calendarHeaderBinding10.calendarView.setSchemeDate(map);
    }

    public static final void validateView(CSCalendarView view, int year, int month) {
        // Intentionally empty.
    }

    /**
     * Each call returns a new Calendar. Month and day are not range-checked here.
     */
    public final Calendar getSchemeCalendar2(
            final int year,
            final int month,
            final int day,
            final int color,
            final String text
    ) {
        // A fresh object on every call means the key-building call and the value-building call in
        // the constructor never share an instance.
        final Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Steps one month forward or back from the selected day's month, wrapping across years.
     * Month 12 forward gives month 1 of the next year, and month 1 back gives month 12 of the
     * previous year.
     */
    public final void changeMonth(boolean isNext) {
        // The step starts from the selected date held in CalendarState, not from the month the
        // view currently shows.
        CalendarDate nowTime = CalendarState.selectedDate.getValue();
        int month = nowTime.month;
        int year = nowTime.year;
        // These starting values are overwritten on every branch below.
        int newMonth = 12;
        int newYear = 1;
        if (isNext) {
            // Example: selected month 12 of 2021 with isNext true gives month 1 of 2022; selected
            // month 1 of 2021 with isNext false gives month 12 of 2020.
            if (month == 12) {
                year++;
                newMonth = 1;
                newYear = year;
            } else {
                newMonth = month + 1;
                newYear = year;
            }
        } else if (month == 1) {
            newMonth = 12;
            year--;
            newYear = year;
        } else {
            newMonth = month - 1;
            newYear = year;
        }
        CalendarHeaderBinding calendarHeaderBinding = this.mBinding;
        CalendarView calendarView = calendarHeaderBinding.calendarView;
        int curYear = calendarView.getCurYear();
        CalendarHeaderBinding calendarHeaderBinding3 = this.mBinding;
        CalendarView calendarView2 = calendarHeaderBinding3.calendarView;
        int curMonth = calendarView2.getCurMonth();
        CalendarHeaderBinding calendarHeaderBinding4 = this.mBinding;
        CalendarView calendarView3 = calendarHeaderBinding4.calendarView;
        int curDay = calendarView3.getCurDay();
        // Landing on the month of the view's current date keeps the current day; any other month
        // lands on day 1. Example: current date 2021-10-15, target 2021-10 scrolls to the 15th,
        // target 2021-11 scrolls to the 1st.
        if (newMonth != curMonth || newYear != curYear) {
            curDay = 1;
        }
        CalendarHeaderBinding calendarHeaderBinding5 = this.mBinding;
        CalendarView calendarView4 = calendarHeaderBinding5.calendarView;
        calendarView4.scrollToCalendar(newYear, newMonth, curDay);
    }

    @Override
    public void onClick(View view) {
        CalendarHeaderBinding calendarHeaderBinding = this.mBinding;
        // Left leaves isNext false and falls through to changeMonth; right sets isNext true; today
        // scrolls and returns; any other view returns without doing anything.
        boolean isLeftClick = Objects.equals(view, calendarHeaderBinding.leftImage);
        boolean isNext = false;
        if (!isLeftClick) {
            CalendarHeaderBinding calendarHeaderBinding2 = this.mBinding;
            if (!Objects.equals(view, calendarHeaderBinding2.rightImage)) {
                CalendarHeaderBinding calendarHeaderBinding3 = this.mBinding;
                if (Objects.equals(view, calendarHeaderBinding3.todayImage)) {
                    // The tracking call runs before scrolling, once per today click.
                    EventDispatcher.instance.track("Z_calendar_today_click");
                    CalendarHeaderBinding bd = this.mBinding;
                    CalendarView calendarView = bd.calendarView;
                    int curYear = calendarView.getCurYear();
                    CalendarHeaderBinding calendarHeaderBinding4 = this.mBinding;
                    CalendarView calendarView2 = calendarHeaderBinding4.calendarView;
                    int curMonth = calendarView2.getCurMonth();
                    CalendarHeaderBinding calendarHeaderBinding5 = this.mBinding;
                    CalendarView calendarView3 = calendarHeaderBinding5.calendarView;
                    int curDay = calendarView3.getCurDay();
                    CalendarHeaderBinding calendarHeaderBinding6 = this.mBinding;
                    // Scrolls to the view's current year, month and day, regardless of the
                    // selected date in CalendarState.
                    calendarHeaderBinding6.calendarView.scrollToCalendar(curYear, curMonth, curDay);
                    return;
                }
                return;
            }
            isNext = true;
        }
        changeMonth(isNext);
    }

    public final CalendarHeaderBinding getMBinding() {
        return this.mBinding;
    }

    public final void setMBinding(CalendarHeaderBinding mBinding) {
        this.mBinding = mBinding;
    }

}
