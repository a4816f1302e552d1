/* Stand-in for the haibin CalendarView library's Calendar (com.haibin:calendarview, not served by the
   registry): one day of the calendar widget, with its scheme mark and its Chinese lunar date. */
package com.haibin.calendarview;

import java.io.Serializable;

public final class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private int week = -1;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** Month 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** Day of the week of this date: 0 Sunday, 1 Monday ... 6 Saturday. */
    public int getWeek() {
        if (week >= 0) {
            return week;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /** The same day in the Chinese lunar calendar (year, month 1 to 12, day 1 to 30, week as above). */
    public Calendar getLunarCalendar() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        lunar.setTimeInMillis(c.getTimeInMillis());
        Calendar result = new Calendar();
        // ERA counts 60-year cycles from 2637 BC, YEAR the year in the cycle.
        result.year = (lunar.get(android.icu.util.ChineseCalendar.ERA) - 1) * 60 + lunar.get(android.icu.util.ChineseCalendar.YEAR) - 2637;
        result.month = lunar.get(android.icu.util.ChineseCalendar.MONTH) + 1;
        result.day = lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        result.week = getWeek();
        return result;
    }

    /** yyyyMMdd: the key under which CalendarView.setSchemeDate looks a day up. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
