package app.weather.core.common.domain.lunar;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Chinese lunar year tables for the lunar years FIRST_YEAR+1 to LAST_YEAR, taken from the platform's
 * ChineseCalendar when the class loads. Entry 0 of both tables holds FIRST_YEAR itself; entry i
 * describes lunar year FIRST_YEAR + i.
 * <ul>
 * <li>solarNewYears[i]: the solar date of the lunar new year, packed as year &lt;&lt; 9 | month &lt;&lt; 5 | day.</li>
 * <li>monthInfo[i]: bits 13-16 hold the leap month (0 when the year has none); bit 12 - k is set when
 * the k-th month of the year, counted from 0 with the leap month in its place, has 30 days.</li>
 * </ul>
 */
public final class LunarTable {
    public static final int FIRST_YEAR = 1900;
    public static final int LAST_YEAR = 2100;

    public static final int[] solarNewYears = new int[LAST_YEAR - FIRST_YEAR + 1];
    public static final int[] monthInfo = new int[LAST_YEAR - FIRST_YEAR + 1];

    static {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        ChineseCalendar lunar = new ChineseCalendar(utc);
        GregorianCalendar solar = new GregorianCalendar(java.util.TimeZone.getTimeZone("UTC"));
        solarNewYears[0] = FIRST_YEAR;
        monthInfo[0] = FIRST_YEAR;
        for (int i = 1; i < solarNewYears.length; i++) {
            int extendedYear = FIRST_YEAR + i + 2637;
            lunar.clear();
            lunar.set(ChineseCalendar.EXTENDED_YEAR, extendedYear);
            lunar.set(ChineseCalendar.MONTH, 0);
            lunar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
            lunar.set(ChineseCalendar.DAY_OF_MONTH, 1);
            solar.setTimeInMillis(lunar.getTimeInMillis());
            solarNewYears[i] = solar.get(Calendar.YEAR) << 9 | (solar.get(Calendar.MONTH) + 1) << 5
                    | solar.get(Calendar.DAY_OF_MONTH);
            int info = 0;
            for (int k = 0; k < 13 && lunar.get(ChineseCalendar.EXTENDED_YEAR) == extendedYear; k++) {
                if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                    info |= (lunar.get(ChineseCalendar.MONTH) + 1) << 13;
                }
                if (lunar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH) == 30) {
                    info |= 1 << (12 - k);
                }
                lunar.add(ChineseCalendar.MONTH, 1);
            }
            monthInfo[i] = info;
        }
    }

    private LunarTable() {
    }

    /** The length bits of data starting at bit shift. */
    public static int bits(int data, int length, int shift) {
        return (data & (((1 << length) - 1) << shift)) >> shift;
    }

    /** A running day number of a solar date, so that the difference of two is the days between them. */
    public static long dayNumber(int year, int month, int day) {
        int m = (month + 9) % 12;
        long y = year - m / 10;
        return 365 * y + y / 4 - y / 100 + y / 400 + (m * 306 + 5) / 10 + (day - 1);
    }
}
