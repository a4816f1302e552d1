/*
 * Handles a day being selected in the calendar view. It logs the chosen solar and lunar day, then
 * writes the lunar and solar dates into the shared CalendarState holders. Last, it shows or hides
 * the header's today shortcut, depending on whether the stored selection is the view's current
 * date. When the calendar is null, only the two log lines run, with null fields.
 */
package app.calendar.ui.listener.view;

import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.tool.calendar.ui.view.CSCalendarView;

import app.binding.CalendarHeaderBinding;
import app.calendar.ui.state.CalendarDate;
import app.calendar.ui.state.CalendarState;
import com.core.common.base.log.impl.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
    public final CSCalendarView calendarView;

    /**
     * Days outside the range are ignored, and no state or view changes.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Each field is guarded separately, so a null calendar logs null instead of throwing.
        AppLogger.log(new StringBuilder("\u9009\u62e9\u65e5\u671f-->")
                .append(calendar != null ? Integer.valueOf(calendar.getDay()) : null).append("--\u5468--")
                .append(calendar != null ? Integer.valueOf(calendar.getWeek()) : null).toString());
        StringBuilder lunarLog = new StringBuilder().append("\u9009\u62e9\u65e5\u671f-\u5f04\u91cc->");
        Calendar dayLunar;
        Integer lunarDay;
        // The lunar calendar is looked up twice, once for the day and once for the month. Each
        // lookup checks for both a null calendar and a null lunar date.
        if (calendar != null && (dayLunar = calendar.getLunarCalendar()) != null) {
            lunarDay = dayLunar.getDay();
        } else {
            lunarDay = null;
        }
        StringBuilder lunarLogWithDay = lunarLog.append(lunarDay).append("--\u5468--");
        Calendar monthLunar;
        Integer lunarMonth;
        if (calendar != null && (monthLunar = calendar.getLunarCalendar()) != null) {
            lunarMonth = monthLunar.getMonth();
        } else {
            lunarMonth = null;
        }
        AppLogger.log(lunarLogWithDay.append(lunarMonth).toString());
        if (calendar != null) {
            // The lunar date is stored whenever it exists. It is not compared with the previous
            // value, unlike the solar date below.
            Calendar selectedLunar = calendar.getLunarCalendar();
            if (selectedLunar != null) {
                CalendarState.selectedLunarDate.setValue(new CalendarDate(selectedLunar.getYear(),
                        selectedLunar.getMonth(), selectedLunar.getDay(), selectedLunar.getWeek()));
            }
        }
        CSCalendarView owner = this.calendarView;
        if (calendar != null) {
            int year = calendar.getYear();
            int month = calendar.getMonth();
            int day = calendar.getDay();
            int week = calendar.getWeek();
            // Only store the date when it differs from the current selection
            CalendarDate previous = CalendarState.selectedDate.getValue();
            // If all four fields match the previous value, setValue is skipped and the holder
            // keeps its existing object. A change in only the week still counts as a new date.
            if (previous == null || previous.year != year || previous.month != month || previous.day != day
                    || previous.week != week) {
                CalendarState.selectedDate.setValue(new CalendarDate(year, month, day, week));
            }
            // The value is read back from the holder, not taken from the locals, so the today
            // check uses whatever the holder stores.
            CalendarDate selected = CalendarState.selectedDate.getValue();
            if (selected != null) {
                int selectedYear = selected.year;
                int selectedMonth = selected.month;
                int selectedDay = selected.day;
                CalendarHeaderBinding binding = owner.mBinding;
                // Every access to the binding repeats this check. If the view's binding is not set
                // yet, it throws, and the throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CalendarView view = binding.calendarView;
                Intrinsics.checkNotNullExpressionValue(view, "mBinding.calendarView");
                // Together with the next two reads, this gives the calendar view's current year,
                // month and day. The week is not part of the comparison.
                int curYear = view.getCurYear();
                CalendarHeaderBinding binding1 = owner.mBinding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CalendarView view1 = binding1.calendarView;
                Intrinsics.checkNotNullExpressionValue(view1, "mBinding.calendarView");
                int curMonth = view1.getCurMonth();
                CalendarHeaderBinding binding2 = owner.mBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CalendarView view2 = binding2.calendarView;
                Intrinsics.checkNotNullExpressionValue(view2, "mBinding.calendarView");
                int curDay = view2.getCurDay();
                // The today shortcut is hidden while today is the selected date
                View todayImage;
                int visibility;
                // If year, month and day all equal the view's current date, the image is hidden
                // with 8, which is View.GONE. Any other day shows it with 0, which is
                // View.VISIBLE.
                if (selectedYear == curYear && selectedMonth == curMonth && selectedDay == curDay) {
                    CalendarHeaderBinding binding3 = owner.mBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    todayImage = binding3.todayImage;
                    Intrinsics.checkNotNullExpressionValue(todayImage, "mBinding.todayImage");
                    visibility = 8;
                } else {
                    CalendarHeaderBinding binding3 = owner.mBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    todayImage = binding3.todayImage;
                    Intrinsics.checkNotNullExpressionValue(todayImage, "mBinding.todayImage");
                    visibility = 0;
                }
                todayImage.setVisibility(visibility);
            }
        }
    }

    /**
     * The owner view's binding must be set before any selection reaches this listener, or the
     * binding checks above throw.
     */
    public CalendarSelectListener(CSCalendarView cSCalendarView) {
        this.calendarView = cSCalendarView;
    }
}
