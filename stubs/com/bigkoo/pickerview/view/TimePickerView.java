/* Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served by the
   registry): a date picker dialog with year, month and day wheels, in solar (Gregorian) or Chinese lunar
   columns, kept within the builder's range; returnData() reports the picked date to the select listener. */
package com.bigkoo.pickerview.view;

import android.icu.util.ChineseCalendar;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final Calendar start;
    private final Calendar end;
    private Calendar current;
    private boolean lunar;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    /** Lunar mode: the months ({month 1..12, leap 0/1}) of the shown lunar year. */
    private List<int[]> lunarMonths = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? day(options.startDate) : dayOf(1900, 1, 1);
        end = options.endDate != null ? day(options.endDate) : dayOf(2100, 12, 31);
        current = clamp(options.date != null ? day(options.date) : day(Calendar.getInstance()));
    }

    /** Shows the given date on the wheels. */
    public void setDate(Calendar date) {
        current = clamp(day(date != null ? date : Calendar.getInstance()));
        refresh();
    }

    /** Switches the wheels between lunar (true) and solar (false) columns, keeping the picked day. */
    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
        refresh();
    }

    /** Reports the picked date to the select listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }

    @Override
    protected void confirm() {
        returnData();
    }

    @Override
    protected void initWheels(LinearLayout container) {
        yearWheel = addWheel(container);
        monthWheel = addWheel(container);
        dayWheel = addWheel(container);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            current = clamp(lunar ? fromLunarWheels() : fromSolarWheels());
            refresh();
        };
        yearWheel.setOnValueChangedListener(listener);
        monthWheel.setOnValueChangedListener(listener);
        dayWheel.setOnValueChangedListener(listener);
        refresh();
    }

    private void refresh() {
        if (yearWheel == null) {
            return;
        }
        if (lunar) {
            ChineseCalendar now = lunarOf(current);
            int firstYear = lunarYear(lunarOf(start));
            int lastYear = lunarYear(lunarOf(end));
            int year = lunarYear(now);
            String[] years = new String[lastYear - firstYear + 1];
            for (int i = 0; i < years.length; i++) {
                years[i] = (firstYear + i) + "年";
            }
            fill(yearWheel, years, year - firstYear);
            lunarMonths = monthsOf(year);
            String[] months = new String[lunarMonths.size()];
            int monthPos = 0;
            for (int i = 0; i < months.length; i++) {
                int[] m = lunarMonths.get(i);
                months[i] = (m[1] == 1 ? "闰" : "") + LUNAR_MONTHS[m[0] - 1];
                if (m[0] == now.get(ChineseCalendar.MONTH) + 1 && m[1] == now.get(ChineseCalendar.IS_LEAP_MONTH)) {
                    monthPos = i;
                }
            }
            fill(monthWheel, months, monthPos);
            int length = now.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
            String[] days = new String[length];
            for (int d = 1; d <= length; d++) {
                days[d - 1] = lunarDayName(d);
            }
            fill(dayWheel, days, now.get(ChineseCalendar.DAY_OF_MONTH) - 1);
        } else {
            int firstYear = start.get(Calendar.YEAR);
            String[] years = new String[end.get(Calendar.YEAR) - firstYear + 1];
            for (int i = 0; i < years.length; i++) {
                years[i] = (firstYear + i) + "年";
            }
            fill(yearWheel, years, current.get(Calendar.YEAR) - firstYear);
            String[] months = new String[12];
            for (int i = 0; i < 12; i++) {
                months[i] = (i + 1) + "月";
            }
            fill(monthWheel, months, current.get(Calendar.MONTH));
            int length = current.getActualMaximum(Calendar.DAY_OF_MONTH);
            String[] days = new String[length];
            for (int d = 1; d <= length; d++) {
                days[d - 1] = d + "日";
            }
            fill(dayWheel, days, current.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    private Calendar fromSolarWheels() {
        int year = start.get(Calendar.YEAR) + yearWheel.getValue();
        int month = monthWheel.getValue() + 1;
        Calendar first = dayOf(year, month, 1);
        int day = Math.min(dayWheel.getValue() + 1, first.getActualMaximum(Calendar.DAY_OF_MONTH));
        return dayOf(year, month, day);
    }

    private Calendar fromLunarWheels() {
        int year = lunarYear(lunarOf(start)) + yearWheel.getValue();
        // The month keeps its number (and leap mark, where the year has that leap month) across years.
        int[] picked = lunarMonths.isEmpty() ? new int[]{1, 0}
                : lunarMonths.get(Math.min(monthWheel.getValue(), lunarMonths.size() - 1));
        int[] month = new int[]{picked[0], 0};
        for (int[] m : monthsOf(year)) {
            if (m[0] == picked[0] && m[1] == picked[1]) {
                month = m;
            }
        }
        ChineseCalendar cc = lunarDate(year, month[0], month[1], 1);
        int day = Math.min(dayWheel.getValue() + 1, cc.getActualMaximum(ChineseCalendar.DAY_OF_MONTH));
        cc = lunarDate(year, month[0], month[1], day);
        Calendar solar = Calendar.getInstance();
        solar.setTimeInMillis(cc.getTimeInMillis());
        return day(solar);
    }

    private Calendar clamp(Calendar date) {
        if (date.before(start)) {
            return (Calendar) start.clone();
        }
        if (date.after(end)) {
            return (Calendar) end.clone();
        }
        return date;
    }

    private static Calendar day(Calendar c) {
        return dayOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    private static ChineseCalendar lunarOf(Calendar solar) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.setTimeInMillis(solar.getTimeInMillis());
        return cc;
    }

    private static int lunarYear(ChineseCalendar cc) {
        // ERA counts 60-year cycles from 2637 BC, YEAR the year in the cycle.
        return (cc.get(ChineseCalendar.ERA) - 1) * 60 + cc.get(ChineseCalendar.YEAR) - 2637;
    }

    private static ChineseCalendar lunarDate(int year, int month, int leap, int day) {
        ChineseCalendar cc = new ChineseCalendar();
        cc.clear();
        int years = year + 2637 - 1;
        cc.set(ChineseCalendar.ERA, years / 60 + 1);
        cc.set(ChineseCalendar.YEAR, years % 60 + 1);
        cc.set(ChineseCalendar.MONTH, month - 1);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, leap);
        cc.set(ChineseCalendar.DAY_OF_MONTH, day);
        cc.getTimeInMillis();
        return cc;
    }

    /** The months of a lunar year in order, leap month included: {month 1..12, leap 0/1}. */
    private static List<int[]> monthsOf(int year) {
        List<int[]> months = new ArrayList<>();
        ChineseCalendar cc = lunarDate(year, 1, 0, 1);
        while (lunarYear(cc) == year) {
            months.add(new int[]{cc.get(ChineseCalendar.MONTH) + 1, cc.get(ChineseCalendar.IS_LEAP_MONTH)});
            cc.add(ChineseCalendar.MONTH, 1);
        }
        return months;
    }

    private static String lunarDayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return LUNAR_DAY_TENS[day / 10] + LUNAR_DIGITS[day % 10 - 1];
    }
}
