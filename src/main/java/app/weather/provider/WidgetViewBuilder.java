/*
 * Builds the RemoteViews for two widget layouts from the current clock, the stored weather and the
 * loaded city. buildFullViews fills widget_weather_4_2 with time, date, weekday and a lunar
 * month-and-day label worked out from LunarTable. It then adds the shared weather and location
 * fields and two click targets. buildWeatherViews fills widget_weather_3_1 with only the weather,
 * location and open-app target. Both fall back to placeholders when no weather or city is
 * available, and each call creates a new RemoteViews.
 */
package app.weather.provider;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.util.Arrays;
import java.util.Calendar;

import app.result.state.Outcome;
import app.weather.core.common.domain.handler.WeatherHandler;
import app.weather.core.common.domain.lunar.LunarNames;
import app.weather.core.common.domain.lunar.LunarTable;
import app.weather.model.CityInfo;
import app.weather.core.common.R;
import app.weather.data.DeleteClickListener;
import app.weather.data.WeatherDisplay;
import app.weather.core.feature.data.WeatherFormatter;

public final class WidgetViewBuilder {
    public final WeatherStore store = new WeatherStore();

    public final RemoteViews buildFullViews(Context context) {
        CityInfo cityInfo;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather_4_2);
        Calendar instance = Calendar.getInstance();
        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, each zero-padded to two digits, so
        // 9:05 shows as "09:05".
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(11))}, 1));
        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(12))}, 1));
        remoteViews.setTextViewText(R.id.time, format + ':' + format2);
        String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(5))}, 1));
        // Field 2 is MONTH, which is zero-based, hence the +1; with field 5, DAY_OF_MONTH, March 7
        // becomes "03/07".
        String format4 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(2) + 1)}, 1));
        remoteViews.setTextViewText(R.id.date_1, format4 + '/' + format3);
        remoteViews.setTextViewText(R.id.weekly, DeleteClickListener.format(instance, false));

        // Lunar date: find the lunar new year on or before today, then walk the month lengths from there.
        int year = instance.get(1);
        int day = instance.get(5);
        int month = instance.get(2) + 1;
        int[] newYears = LunarTable.solarNewYears;
        int index = year - newYears[0];
        // Entries and today are compared in the same packing, with year from bit 9 up, month in
        // bits 5-8 and day in bits 0-4, so numeric order is date order. If the table's lunar new
        // year for this year falls after today, today still belongs to the previous lunar year and
        // the index steps back one.
        if (newYears[index] > (year << 9 | month << 5 | day)) {
            index--;
        }
        int newYear = LunarTable.solarNewYears[index];
        int newYearYear = LunarTable.bits(newYear, 12, 9);
        int newYearMonth = LunarTable.bits(newYear, 4, 5);
        int newYearDay = LunarTable.bits(newYear, 5, 0);
        // Days elapsed since that lunar new year, e.g. 40 when today is 40 days after it.
        long offset = LunarTable.dayNumber(year, month, day)
                - LunarTable.dayNumber(newYearYear, newYearMonth, newYearDay);
        int monthInfo = LunarTable.monthInfo[index];
        // Bits 13-16 of the month info give the leap month, 0 when the year has none.
        int leapMonth = LunarTable.bits(monthInfo, 4, 13);
        int lunarYear = index + LunarTable.solarNewYears[0];
        long dayOfMonth = offset + 1L;
        int lunarMonth = 1;
        for (int i = 0; i < 13; i++) {
            // Bit 12-i flags whether the i-th month of the year has 30 days instead of 29, and up
            // to 13 months are walked to cover a leap year. With offset 40, dayOfMonth starts at
            // 41, and a 30-day first month leaves 11, giving month 2, day 11.
            long monthDays = LunarTable.bits(monthInfo, 1, 12 - i) == 1 ? 30 : 29;
            if (dayOfMonth <= monthDays) {
                break;
            }
            lunarMonth++;
            dayOfMonth -= monthDays;
        }
        int lunarDay = (int) dayOfMonth;
        // Months after the leap month are counted one too high in the walk, so they step back; the
        // leap month itself, one past leapMonth, ends up with leapMonth's number and name.
        if (leapMonth != 0 && lunarMonth > leapMonth) {
            lunarMonth--;
        }
        String[] stems = {"\u7532", "\u4e59", "\u4e19", "\u4e01", "\u620a", "\u5df1", "\u5e9a", "\u8f9b", "\u58ec",
                "\u7678"};
        String[] branches = {"\u5b50", "\u4e11", "\u5bc5", "\u536f", "\u8fb0", "\u5df3", "\u5348", "\u672a", "\u7533",
                "\u9149", "\u620c", "\u4ea5"};
        lunarYear -= 4;
        String stem = stems[lunarYear % 10];
        String branch = branches[lunarYear % 12];
        StringBuilder builder = new StringBuilder(8);
        String monthName;
        // Month and day are one-based here, so the pre-decrement turns them into array indexes,
        // and anything out of range falls back to the first name.
        if (--lunarMonth >= 0) {
            String[] months = LunarNames.months;
            if (lunarMonth < months.length) {
                monthName = months[lunarMonth];
            } else {
                monthName = LunarNames.months[0];
            }
        } else {
            monthName = LunarNames.months[0];
        }
        StringBuilder monthBuilder = builder.append(monthName);
        String dayName;
        if (--lunarDay >= 0) {
            String[] days = LunarNames.days;
            if (lunarDay < days.length) {
                dayName = days[lunarDay];
            } else {
                dayName = LunarNames.days[0];
            }
        } else {
            dayName = LunarNames.days[0];
        }
        remoteViews.setTextViewText(R.id.date_2, String.valueOf(monthBuilder.append(dayName).toString()));

        // Without stored weather, a placeholder shows "--" for both temperatures and an empty
        // condition name.
        WeatherDisplay current = this.store.current();
        if (current == null) {
            current = new WeatherDisplay();
            current.setTemperatureHigh("--");
            current.setTemperatureLow("--");
            current.setWeatherName("");
        }
        remoteViews.setImageViewResource(R.id.weatherIcon, WeatherFormatter.formatter.iconFor(current.getWeatherCode().toString()));
        remoteViews.setTextViewText(R.id.weather, current.getWeatherName());
        remoteViews.setTextViewText(R.id.weather_temp_range, current.getTemperatureLow() + "~" + current.getTemperatureHigh());
        // The city comes from the loader only on a successful outcome; a failure, a null outcome
        // or a null value all show the placeholder name instead.
        Outcome load = WeatherHandler.loader.load();
        if (load != null && load.isSuccess()) {
            cityInfo = (CityInfo) load.value;
        } else {
            cityInfo = null;
        }
        if (cityInfo == null) {
            cityInfo = new CityInfo();
            cityInfo.setName("定位中...");
        }
        remoteViews.setTextViewText(R.id.location, cityInfo.name);
        Intent intent = new Intent(context, WeatherService.class);
        intent.setAction("com.mc.mrhtq.tq.UPDATE_WEATHER");
        // Tapping the refresh view starts WeatherService with the UPDATE_WEATHER action.
        // Request codes 3043 and 3044 keep the two PendingIntents distinct.
        remoteViews.setOnClickPendingIntent(R.id.refreshing, PendingIntent.getService(context, 3043, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        Intent intent2 = new Intent(context.getPackageName() + ".page.MAIN");
        // A new task, since the activity is launched from the widget rather than from within an
        // existing task.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        remoteViews.setOnClickPendingIntent(R.id.content_area, PendingIntent.getActivity(context, 3044, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return remoteViews;
    }

    /**
     * Follows the same weather, location and open-app steps as buildFullViews, but on
     * widget_weather_3_1 with no clock, dates or refresh button.
     */
    public final RemoteViews buildWeatherViews(Context context) {
        CityInfo cityInfo;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_weather_3_1);
        Calendar.getInstance();
        WeatherDisplay current = this.store.current();
        if (current == null) {
            current = new WeatherDisplay();
            current.setTemperatureHigh("--");
            current.setTemperatureLow("--");
            current.setWeatherName("");
        }
        remoteViews.setImageViewResource(R.id.weatherIcon, WeatherFormatter.formatter.iconFor(current.getWeatherCode().toString()));
        remoteViews.setTextViewText(R.id.weather, current.getWeatherName());
        remoteViews.setTextViewText(R.id.weather_temp_range, current.getTemperatureLow() + "~" + current.getTemperatureHigh());
        Outcome load = WeatherHandler.loader.load();
        if (load != null && load.isSuccess()) {
            cityInfo = (CityInfo) load.value;
        } else {
            cityInfo = null;
        }
        if (cityInfo == null) {
            cityInfo = new CityInfo();
            cityInfo.setName("定位中...");
        }
        remoteViews.setTextViewText(R.id.location, cityInfo.name);
        Intent intent = new Intent(context.getPackageName() + ".page.MAIN");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        remoteViews.setOnClickPendingIntent(R.id.content_area, PendingIntent.getActivity(context, 3044, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return remoteViews;
    }
}
