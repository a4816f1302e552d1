/*
 * Turns raw weather models into display objects: toCurrent maps one realtime record, toForecast
 * walks the daily forecast day by day, and toHourlyForecast walks the hourly forecast hour by
 * hour. For each day, toForecast builds a full-day entry and then calls toDayItem twice for the
 * daytime and night halves. Wind, air-quality and UV text comes from helpers on
 * DeleteClickListener. The three formatter fields are shared by every call and are not
 * thread-safe, so each use locks on that formatter. Parse failures are rethrown unchecked through
 * sneakyThrow.
 */
package app.weather.data;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.weather.model.DailyForecast;
import app.weather.model.DailyWeather;
import app.weather.model.FloatRangeStats;
import app.weather.model.FloatStats;
import app.weather.model.Pollutants;
import app.weather.model.RealtimeWeather;
import app.weather.model.SkyconTextKt;
import app.weather.model.WeatherData;
import app.weather.model.WindList;
import app.weather.model.WindRecord;
import app.weather.common.model.Point;
import app.weather.core.data.remote.common.model.TimedValue;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * 将原始天气模型转换成展示模型。
 */
public final class WeatherConverter {

    // —— #.# 数字格式：保留 1 位小数（最多），且不补零 ——
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#");

    // ISO 8601 风格解析，含时区偏移（例如 +0800）
    public final SimpleDateFormat isoDateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");

    // 日预报的短日期显示（MM/dd）
    public final SimpleDateFormat dayShortDateFormat =
            new SimpleDateFormat("MM/dd");

    // ========================= 实况天气 -> 展示实体 =========================

    public WeatherDisplay toCurrent(RealtimeWeather raw) {

        WeatherDisplay display = new WeatherDisplay(); // 天气数据实体类
        // 温度
        display.setTempLv(MathKt.roundToInt(raw.temperature));
        // The text is built from the already rounded level so both always agree, e.g. 23.6 becomes
        // 24 and "24"; roundToInt throws on NaN.
        display.setTemperature(String.valueOf(display.getTempLv()));
        // 天气现象代码和名称
        display.setWeatherCode(raw.skycon);
        display.setWeatherName(raw.getSkyconText());
        // 湿度：0~1 → %
        display.setHumidity(MathKt.roundToInt(raw.humidity * 100) + "%");
        // 气压：Pa → kPa，保留 1 位
        String pressure;
        // The lock on the shared formatter keeps concurrent conversions from corrupting its
        // internal state.
        synchronized (decimalFormat) {
            // For example, 101325 Pa / 1000 = 101.325 gives "101.3", and 100000 Pa gives "100"
            // because "#" adds no trailing zero.
            pressure = decimalFormat.format(raw.pressure / 1000.0F);
        }
        display.setPressure(pressure + "kPa");
        // 风向、风级与风力描述
        display.setWindDirect(DeleteClickListener.INSTANCE.windDirection(raw.wind.direction));
        // Level and description are both derived from the same speed value, so they stay
        // consistent with each other.
        display.setWind_level(DeleteClickListener.INSTANCE.windLevel(raw.wind.speed));
        display.setWind(DeleteClickListener.INSTANCE.windDescription(raw.wind.speed));
        // 能见度
        display.setVisibility(String.valueOf(raw.visibility));
        // 空气质量
        Pollutants.AqiLevel aqi = raw.airQuality.aqi;
        // A missing AQI block leaves the level at 0, and 0 is still passed to airQualityText for
        // the label.
        int airQualityLevel = 0;
        if (aqi != null) {
            // The chn value is rounded half up, e.g. 48.5 becomes 49.
            airQualityLevel = MathKt.roundToInt(aqi.chn);
        }
        display.setAirQualityLv(airQualityLevel);
        display.setAirQuality(DeleteClickListener.INSTANCE.airQualityText(airQualityLevel));
        // 紫外线：实况中有 index 字段作为等级，越界时取列表两端
        int index = raw.lifeIndex.ultravioletIndex.index;
        // A negative index maps to the first entry. An index past the end is replaced by
        // CollectionsKt.getLastIndex(levels), so levels.get never sees an out-of-range value here.
        int level = index < 0 ? 0 : (index >= DeleteClickListener.levels.size() ? CollectionsKt.getLastIndex(DeleteClickListener.levels) : index);
        // For example, with 5 levels an index of 9 reads entry 4 and an index of -1 reads entry 0.
        display.setUv(DeleteClickListener.levels.get(level));

        // 舒适度
        String comfortLevel = raw.lifeIndex.comfortIndex.description;
        // A null description is stored as an empty string; the same rule applies to the three life
        // indexes below.
        display.setComfortLv(comfortLevel != null ? comfortLevel : "");
        // 感冒风险
        String coldLevel = raw.lifeIndex.coldRiskIndex.description;
        display.setColdLv(coldLevel != null ? coldLevel : "");
        // 穿衣
        String dressingLevel = raw.lifeIndex.dressingIndex.description;
        display.setDressing(dressingLevel != null ? dressingLevel : "");
        // 洗车
        String carWashingLevel = raw.lifeIndex.carWashingIndex.description;
        display.setCarWashing(carWashingLevel != null ? carWashingLevel : "");
        return display;
    }

    // ========================= 每日预报 -> 展示列表 =========================

    public ForecastDisplay toForecast(DailyForecast raw) {
        // ParseException from the date parsing and from toDayItem is caught along with everything
        // else and rethrown unchanged, so the method needs no throws clause.
        try {
            ForecastDisplay items = new ForecastDisplay();
            // 天气码列表可能为空；这里以它的大小作为循环基准
            int count = (raw.skycons != null) ? raw.skycons.size() : 0;
            List<WeatherDisplay> days = new ArrayList<>(count);
            List<WeatherDisplay> dayItems = new ArrayList<>(count);
            List<WeatherDisplay> dayItemsSecond = new ArrayList<>(count);
            // The lists are attached before they are filled, so the returned object holds the same
            // list instances that the loop appends to.
            items.setDays(days);
            items.setDayItems(dayItems);
            // The second list is filled from the night (20h to 32h) sky codes.
            items.setNightItems(dayItemsSecond);
            // 遍历天数
            for (int i = 0; i < count; i++) {
                WeatherDisplay w = new WeatherDisplay();
                // 温度：取每日 min/max
                FloatStats temperatureStats = raw.temperatures.get(i);
                // temperatures, winds and astro are read at index i without any size check, so
                // each must have at least as many entries as skycons or an
                // IndexOutOfBoundsException aborts the whole conversion.
                w.setTempLowLv(MathKt.roundToInt(temperatureStats.min));
                w.setTempHighLv(MathKt.roundToInt(temperatureStats.max));
                w.setTemperatureLow(String.valueOf(w.getTempLowLv()));
                w.setTemperatureHigh(String.valueOf(w.getTempHighLv()));
                WindList windStats = raw.winds.get(i);
                float wind = windStats.avg.speed;
                // 风向和风级，未取最大值，取平均值
                w.setWind(DeleteClickListener.INSTANCE.windDescription(wind));
                w.setWind_level(DeleteClickListener.INSTANCE.windLevel(wind));
                w.setWindDirect(DeleteClickListener.INSTANCE.windDirection(windStats.avg.direction));

                // 空气质量等级与文字
                if (raw.airQuality != null && raw.airQuality.aqiList != null) {
                    // Once aqiList is present it must cover index i; when airQuality or aqiList is
                    // null, the AQI fields keep their WeatherDisplay defaults.
                    int aqiLevel = MathKt.roundToInt(raw.airQuality.aqiList.get(i).avg.chn);
                    w.setAirQualityLv(aqiLevel);
                    w.setAirQuality(DeleteClickListener.INSTANCE.airQualityText(aqiLevel));
                }
                // 解析日期并格式化为 MM/dd
                Date date;
                synchronized (isoDateFormat) {
                    // The string must match the pattern including its zone offset such as +0800;
                    // otherwise ParseException is thrown and the whole forecast fails.
                    date = isoDateFormat.parse(raw.skycons.get(i).date);
                }
                w.setDate(date);
                String format;
                synchronized (dayShortDateFormat) {
                    // The formatter uses the default time zone, so MM/dd reflects the device's
                    // zone rather than the offset written in the string.
                    format = dayShortDateFormat.format(w.getDate());
                }
                w.setDay(format);
                // The Calendar is rebuilt from the parsed instant in the default zone and time
                // zone.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(w.getDate().getTime());
                w.setCalendar(calendar);
                // 天气现象
                w.setWeatherCode(raw.skycons.get(i).value);
                w.setWeatherName(SkyconTextKt.describeSkycon(raw.skycons.get(i).value));
                // 日出日落时间
                DailyWeather dailyWeather = raw.astro.get(i);
                // A null astro entry leaves the sunrise and sunset fields unset instead of
                // failing.
                if (dailyWeather != null) {
                    w.setSunRiseTime(dailyWeather.sunrise.time);
                    w.setSunSetTime(dailyWeather.sunset.time);
                }
                // 紫外线指数
                String uvIndex = "";
                // Each check guards a null list, a null entry or a null description and falls back
                // to ""; a non-null list that is shorter than skycons still throws.
                if (raw.lifeIndex != null && raw.lifeIndex.ultravioletIndexes != null
                        && raw.lifeIndex.ultravioletIndexes.get(i) != null
                        && raw.lifeIndex.ultravioletIndexes.get(i).description != null) {
                    uvIndex = raw.lifeIndex.ultravioletIndexes.get(i).description;
                }
                w.setUv(uvIndex);
                // 舒适度
                String comfortLevel = "";
                if (raw.lifeIndex != null && raw.lifeIndex.comfortIndexes != null
                        && raw.lifeIndex.comfortIndexes.get(i) != null
                        && raw.lifeIndex.comfortIndexes.get(i).description != null) {
                    comfortLevel = raw.lifeIndex.comfortIndexes.get(i).description;
                }
                w.setComfortLv(comfortLevel);
                // 感冒风险
                String coldLevel = "";
                if (raw.lifeIndex != null && raw.lifeIndex.coldRiskIndexes != null
                        && raw.lifeIndex.coldRiskIndexes.get(i) != null
                        && raw.lifeIndex.coldRiskIndexes.get(i).description != null) {
                    coldLevel = raw.lifeIndex.coldRiskIndexes.get(i).description;
                }
                w.setColdLv(coldLevel);
                // 穿衣指数
                String dressingLevel = "";
                if (raw.lifeIndex != null && raw.lifeIndex.dressingIndexes != null
                        && raw.lifeIndex.dressingIndexes.get(i) != null
                        && raw.lifeIndex.dressingIndexes.get(i).description != null) {
                    dressingLevel = raw.lifeIndex.dressingIndexes.get(i).description;
                }
                w.setDressing(dressingLevel);
                // 洗车指数
                String carWashingLevel = "";
                if (raw.lifeIndex != null && raw.lifeIndex.carWashingIndexes != null
                        && raw.lifeIndex.carWashingIndexes.get(i) != null
                        && raw.lifeIndex.carWashingIndexes.get(i).description != null) {
                    carWashingLevel = raw.lifeIndex.carWashingIndexes.get(i).description;
                }
                w.setCarWashing(carWashingLevel);
                // 日期名称：前三天用相对称呼，其余用日期文字
                String name;
                // For example, i = 4, the fifth day, takes the display's date text, while i = 0, 1
                // and 2 get the relative names.
                switch (i) {
                    case 0:
                        name = "今天";
                        break;
                    case 1:
                        name = "明天";
                        break;
                    case 2:
                        name = "后天";
                        break;
                    default:
                        name = w.getDateText();
                        break;
                }
                w.setDayName(name);
                // 取平均湿度
                List<FloatRangeStats> humidityList = raw.humidities;
                // A null at any level leaves humidity unset; an average of 0.65 gives 65 and
                // "65%".
                if (humidityList != null) {
                    FloatRangeStats humidity = humidityList.get(i);
                    if (humidity != null) {
                        Float avgHumidity = humidity.avg;
                        if (avgHumidity != null) {
                            w.setHumidity(MathKt.roundToInt(avgHumidity * 100) + "%");

                        }
                    }
                }
                // The full-day entry is added before the half-day entries are built, but an
                // exception from toDayItem still discards the whole result.
                days.add(w);
                // Each day also requires an entry at index i in skycons08hTo20h and skycons20hTo32h,
                // or the whole forecast fails.
                dayItems.add(toDayItem(raw, true, i));
                dayItemsSecond.add(toDayItem(raw, false, i));
            }
            // The raw forecast is kept by reference next to the converted lists.
            items.setSource(raw); // 保留原始数据
            return items;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 转换白天/晚间天气，isDay控制是否为白天
     */
    public WeatherDisplay toDayItem(DailyForecast raw, boolean isDay, int index) throws ParseException {
        // isDay picks the 08h to 20h list; otherwise the 20h to 32h list is used.
        List<TimedValue<String>> skycons = isDay ? raw.skycons08hTo20h : raw.skycons20hTo32h;
        // 时间
        WeatherDisplay designate = new WeatherDisplay();
        TimedValue<String> skycon = skycons.get(index);
        // Here day holds the raw date string, unlike toForecast, which stores the MM/dd text.
        designate.setDay(skycon.date);
        Date date;
        synchronized (isoDateFormat) {
            // A malformed date surfaces as ParseException, which callers of this public method
            // must handle; toForecast rethrows it unchecked.
            date = isoDateFormat.parse(skycon.date);
        }
        designate.setDate(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(designate.getDate().getTime());
        designate.setCalendar(calendar);
        // 天气代码
        designate.setWeatherCode(skycon.value);
        designate.setWeatherName(SkyconTextKt.describeSkycon(skycon.value));
        return designate;
    }

    // ========================= 小时预报 -> 展示列表 =========================

    public HourlyDisplay toHourlyForecast(WeatherData raw) {
        try {
            HourlyDisplay items = new HourlyDisplay();
            // A null skycon list yields an empty hours list rather than an error.
            int count = (raw.skycon != null) ? raw.skycon.size() : 0;
            List<WeatherDisplay> hours = new ArrayList<>(count);
            items.setHours(hours);
            for (int i = 0; i < count; i++) {
                // skycon, wind and temperature are treated as parallel lists indexed by hour, so
                // wind and temperature must be at least as long as skycon.
                WeatherDisplay w = createHourlyWeatherDisplay(raw, i);
                hours.add(w);
            }
            items.setSource(raw);
            return items;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 创建单个小时天气显示
     *
     * @param raw       原始小时级预报（按小时列出）
     * @param hourIndex 小时索引
     * @return 单个小时的天气显示对象
     */
    private WeatherDisplay createHourlyWeatherDisplay(WeatherData raw, int hourIndex) throws ParseException {
        WeatherDisplay w = new WeatherDisplay();
        Point<String> skycon = raw.skycon.get(hourIndex);
        // 解析时间
        Date date;
        synchronized (isoDateFormat) {
            date = isoDateFormat.parse(skycon.date);
        }
        // 天气 + 日期 + 小时
        w.setDate(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(w.getDate().getTime());
        w.setCalendar(calendar);
        // The hour is not zero-padded and uses the default time zone, e.g. 8 becomes "8:00" and 20
        // becomes "20:00".
        w.setHour(w.getCalendar().get(Calendar.HOUR_OF_DAY) + ":00");
        w.setWeatherCode(skycon.value);
        w.setWeatherName(SkyconTextKt.describeSkycon(skycon.value));
        // 风
        WindRecord windRecord = raw.wind.get(hourIndex);
        w.setWindDirect(DeleteClickListener.INSTANCE.windDirection(windRecord.direction));
        w.setWind_level(DeleteClickListener.INSTANCE.windLevel(windRecord.speed));
        w.setWind(DeleteClickListener.INSTANCE.windDescription(windRecord.speed));
        // 温度
        Float temperature = raw.temperature.get(hourIndex).value;
        // The Float is unboxed for rounding, so a null temperature value throws
        // NullPointerException.
        w.setTempLv(MathKt.roundToInt(temperature));
        w.setTemperature(String.valueOf(w.getTempLv()));

        return w;
    }

    // 不声明受检异常（如 ParseException）而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates with its own
        // type; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e) and the compiler sees that path end.
        throw (T) thrown;
    }
}
