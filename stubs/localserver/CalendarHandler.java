/*
 * Part of the local server (see LocalServer): stands in for the calendar server (calInfo/v1, consInfo/today/v1,
 * tipsInfo/v1), each answer a code (0: success), a message and its data. The app folds every query parameter into one base64 `value` (name=value pairs joined by &, with
 * its sign); the handler reads the date and the constellation name from it. A day's almanac has its lunar date,
 * computed by the Chinese calendar, and what the day suits and doesn't suit; a constellation's luck (number,
 * colour, score) and the day's tips are picked by date and sign from data/calendar.txt, so they stay the same
 * all day.
 */
package localserver;

import android.icu.util.ChineseCalendar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

final class CalendarHandler implements HttpHandler {
    private static final String[] DIGITS = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DAYS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = folded(LocalServer.params(exchange).get("value"));
        String path = exchange.getRequestURI().getPath();
        LocalDate today = LocalDate.now(WeatherHandler.ZONE);
        JsonObject out = new JsonObject();
        if (path.endsWith("/calInfo/v1")) {
            LocalDate date = parseDate(params.get("date"), today);
            Random r = new Random(date.toEpochDay() * 0x9E3779B97F4A7C15L);
            List<String> words = new ArrayList<>(Arrays.asList(list("yi").split(" ")));
            Collections.shuffle(words, r);
            out.addProperty("id", date.toString());
            out.addProperty("code", "0");
            out.addProperty("lunarDate", lunarDate(date));
            out.addProperty("yi", String.join(" ", words.subList(0, 5)));
            out.addProperty("ji", String.join(" ", words.subList(5, 9)));
        } else if (path.endsWith("/consInfo/today/v1")) {
            String sign = params.getOrDefault("consName", "");
            Random r = new Random((today.toEpochDay() * 31 + sign.hashCode()) * 0x9E3779B97F4A7C15L);
            String[] colors = list("colors").split(" ");
            out.addProperty("id", sign);
            out.addProperty("luckNumber", String.valueOf(1 + r.nextInt(9)));
            out.addProperty("luckColor", colors[r.nextInt(colors.length)]);
            out.addProperty("score", 60 + r.nextInt(41));
        } else if (path.endsWith("/tipsInfo/v1")) {
            List<String> tips = new ArrayList<>(Arrays.asList(list("tips").split("\\|")));
            Collections.shuffle(tips, new Random(today.toEpochDay()));
            JsonArray array = new JsonArray();
            for (String tip : tips.subList(0, 3)) {
                array.add(tip);
            }
            out.add("tips", array);
        } else {
            LocalServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", 0);
        response.addProperty("msg", "ok");
        response.add("data", out);
        LocalServer.sendJson(exchange, response.toString());
    }

    /** The parameters the app folded into `value`. */
    static Map<String, String> folded(String value) {
        Map<String, String> out = new HashMap<>();
        if (value == null || value.isEmpty()) {
            return out;
        }
        String text = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static LocalDate parseDate(String text, LocalDate fallback) {
        String digits = text == null ? "" : text.replaceAll("[^0-9]", "");
        if (digits.length() != 8) {
            return fallback;
        }
        return LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                Integer.parseInt(digits.substring(6, 8)));
    }

    /** The lunar date as the almanac writes it, e.g. 二〇二一年冬月十三. */
    static String lunarDate(LocalDate date) {
        GregorianCalendar solar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        solar.clear();
        solar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth(), 12, 0);
        ChineseCalendar lunar = new ChineseCalendar(android.icu.util.TimeZone.getTimeZone("Asia/Shanghai"));
        lunar.setTimeInMillis(solar.getTimeInMillis());
        int year = lunar.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        StringBuilder out = new StringBuilder();
        for (char c : String.valueOf(year).toCharArray()) {
            out.append(DIGITS[c - '0']);
        }
        out.append('年');
        if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
            out.append('闰');
        }
        out.append(MONTHS[lunar.get(ChineseCalendar.MONTH)]).append('月');
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (day == 10) {
            out.append("初十");
        } else if (day == 20) {
            out.append("二十");
        } else if (day == 30) {
            out.append("三十");
        } else {
            out.append(TENS[day / 10]).append(DAYS[day % 10 - 1]);
        }
        return out.toString();
    }

    private static String list(String name) {
        for (String line : LocalServer.data("calendar.txt").split("\n")) {
            if (line.startsWith(name + " ")) {
                return line.substring(name.length() + 1).trim();
            }
        }
        throw new IllegalStateException("no list " + name);
    }
}
