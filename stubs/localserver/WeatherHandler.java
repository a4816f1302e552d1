/*
 * Part of the local server (see LocalServer): stands in for the weather server (weather/realtime, weather/hourly,
 * weather/fifteendays, each by cityCode or cityId, the area codes of data/cities.csv). The weather is computed, not
 * stored: a day's mean temperature follows the city's climate through the year, the hour moves it round the day,
 * and the sky, wind, air and the day's spread are drawn from a generator seeded by city and date, so one city and
 * hour always get the same weather. Sunrise and sunset come from the city's latitude and longitude.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class WeatherHandler implements HttpHandler {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmZ", Locale.US);

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = LocalServer.params(exchange);
        Cities.City city = Cities.byCode(params.get("cityCode"));
        if (city == null) {
            city = Cities.byCode(params.get("cityId"));
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject out = new JsonObject();
        if (city == null) {
            out.addProperty("code", 404);
            out.addProperty("message", "no such city");
            LocalServer.sendJson(exchange, out.toString());
            return;
        }
        ZonedDateTime now = ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.HOURS);
        JsonObject data;
        if (path.endsWith("/realtime")) {
            data = realtime(city, now);
        } else if (path.endsWith("/hourly")) {
            data = hourly(city, now);
        } else if (path.endsWith("/fifteendays")) {
            data = daily(city, now.toLocalDate());
        } else {
            LocalServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        out.addProperty("code", 0);
        out.addProperty("message", "ok");
        out.add("data", data);
        LocalServer.sendJson(exchange, out.toString());
    }

    /** The day's draws: spread, sky, wind, air, humidity. */
    static final class Day {
        final double mean;
        final String skycon;
        final double windSpeed;
        final double windDirection;
        final double aqi;
        final double humidity;

        Day(Cities.City city, LocalDate date) {
            // Scrambled, as java.util.Random gives near seeds near first draws.
            Random r = new Random((city.adcode.hashCode() * 31L + date.toEpochDay()) * 0x9E3779B97F4A7C15L);
            double season = (city.janTemp + city.julTemp) / 2
                    - (city.julTemp - city.janTemp) / 2 * Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0);
            mean = season + (r.nextDouble() * 6 - 3);
            double sky = r.nextDouble();
            if (sky < city.humidity * 0.3) {
                skycon = mean < 1 ? (sky < city.humidity * 0.1 ? "MODERATE_SNOW" : "LIGHT_SNOW")
                        : (sky < city.humidity * 0.1 ? "MODERATE_RAIN" : "LIGHT_RAIN");
            } else if (sky < city.humidity * 0.6) {
                skycon = "CLOUDY";
            } else if (sky < city.humidity * 0.9) {
                skycon = "PARTLY_CLOUDY_DAY";
            } else {
                skycon = "CLEAR_DAY";
            }
            windSpeed = 3 + r.nextDouble() * 25;
            windDirection = r.nextDouble() * 360;
            aqi = 20 + r.nextDouble() * 130;
            humidity = Math.min(0.98, Math.max(0.1, city.humidity + r.nextDouble() * 0.3 - 0.15));
        }

        boolean wet() {
            return skycon.endsWith("RAIN") || skycon.endsWith("SNOW");
        }

        /** The temperature at an hour: lowest before dawn, highest at two in the afternoon. */
        double at(int hour) {
            return mean + 4 * Math.cos(2 * Math.PI * (hour - 14) / 24.0);
        }

        String skyconAt(int hour) {
            boolean night = hour < 6 || hour >= 19;
            if (night && skycon.equals("CLEAR_DAY")) {
                return "CLEAR_NIGHT";
            }
            if (night && skycon.equals("PARTLY_CLOUDY_DAY")) {
                return "PARTLY_CLOUDY_NIGHT";
            }
            return skycon;
        }
    }

    static JsonObject realtime(Cities.City city, ZonedDateTime now) {
        Day day = new Day(city, now.toLocalDate());
        double temperature = round(day.at(now.getHour()));
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("temperature", temperature);
        o.addProperty("apparent_temperature", round(temperature - day.windSpeed / 10));
        o.addProperty("humidity", round2(day.humidity));
        o.addProperty("pressure", Math.round(101325 - (city.lat < 32 && city.lon < 105 ? 20000 : 0) - day.windSpeed * 10));
        o.addProperty("skycon", day.skyconAt(now.getHour()));
        o.addProperty("visibility", round(day.wet() ? 5 + day.humidity : 30 - day.aqi / 10));
        o.addProperty("cloudrate", day.skycon.startsWith("CLEAR") ? 0.1 : 0.8);
        o.addProperty("dswrf", day.skycon.startsWith("CLEAR") ? 400 : 150);
        o.add("wind", wind(day.windSpeed, day.windDirection));
        JsonObject air = new JsonObject();
        air.add("aqi", aqi(day.aqi));
        air.addProperty("pm25", Math.round(day.aqi * 0.6));
        air.addProperty("pm10", Math.round(day.aqi * 0.9));
        o.add("air_quality", air);
        JsonObject life = new JsonObject();
        for (Map.Entry<String, JsonElement> index : lifeIndex(day, temperature).entrySet()) {
            life.add(index.getKey(), index.getValue());
        }
        o.add("life_index", life);
        return o;
    }

    static JsonObject hourly(Cities.City city, ZonedDateTime now) {
        JsonArray skycon = new JsonArray();
        JsonArray temperature = new JsonArray();
        JsonArray wind = new JsonArray();
        JsonArray humidity = new JsonArray();
        JsonArray aqi = new JsonArray();
        boolean rainSoon = false;
        for (int i = 0; i < 48; i++) {
            ZonedDateTime t = now.plusHours(i);
            Day day = new Day(city, t.toLocalDate());
            String time = TIME.format(t);
            skycon.add(point(time, day.skyconAt(t.getHour())));
            temperature.add(point(time, round(day.at(t.getHour()))));
            JsonObject w = wind(day.windSpeed, day.windDirection);
            w.addProperty("datetime", time);
            wind.add(w);
            humidity.add(point(time, round2(day.humidity)));
            JsonObject a = new JsonObject();
            a.addProperty("datetime", time);
            a.add("value", aqi(day.aqi));
            aqi.add(a);
            rainSoon |= i < 2 && day.wet();
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("serverTime", now.toEpochSecond());
        o.addProperty("description", rainSoon ? "未来两小时有降水" : "未来两小时不会下雨");
        o.add("skycon", skycon);
        o.add("temperature", temperature);
        o.add("wind", wind);
        o.add("humidity", humidity);
        JsonObject air = new JsonObject();
        air.add("aqi", aqi);
        o.add("air_quality", air);
        return o;
    }

    static JsonObject daily(Cities.City city, LocalDate today) {
        String[] lists = {"astro", "temperature", "wind", "humidity", "skycon", "skycon_08h_20h", "skycon_20h_32h"};
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        for (String name : lists) {
            o.add(name, new JsonArray());
        }
        JsonObject air = new JsonObject();
        air.add("aqi", new JsonArray());
        o.add("air_quality", air);
        JsonObject life = new JsonObject();
        o.add("life_index", life);
        for (int i = 0; i < 15; i++) {
            LocalDate date = today.plusDays(i);
            Day day = new Day(city, date);
            String time = TIME.format(date.atStartOfDay(ZONE));
            JsonObject astro = new JsonObject();
            astro.addProperty("date", time);
            double[] sun = sunriseSunset(city, date);
            astro.add("sunrise", clock(sun[0]));
            astro.add("sunset", clock(sun[1]));
            o.getAsJsonArray("astro").add(astro);
            o.getAsJsonArray("temperature").add(stats(time, round(day.at(14)), round(day.at(2)), round(day.mean)));
            JsonObject w = new JsonObject();
            w.addProperty("date", time);
            w.add("max", wind(day.windSpeed * 1.5, day.windDirection));
            w.add("min", wind(day.windSpeed / 2, day.windDirection));
            w.add("avg", wind(day.windSpeed, day.windDirection));
            o.getAsJsonArray("wind").add(w);
            o.getAsJsonArray("humidity").add(stats(time, round2(Math.min(1, day.humidity + 0.1)),
                    round2(day.humidity - 0.1), round2(day.humidity)));
            o.getAsJsonArray("skycon").add(timed(time, day.skycon));
            o.getAsJsonArray("skycon_08h_20h").add(timed(time, day.skycon));
            o.getAsJsonArray("skycon_20h_32h").add(timed(time, day.skyconAt(22)));
            JsonObject a = new JsonObject();
            a.addProperty("date", time);
            a.add("max", aqi(day.aqi * 1.2));
            a.add("min", aqi(day.aqi * 0.8));
            a.add("avg", aqi(day.aqi));
            air.getAsJsonArray("aqi").add(a);
            for (Map.Entry<String, JsonElement> index : lifeIndex(day, day.mean).entrySet()) {
                if (!life.has(index.getKey())) {
                    life.add(index.getKey(), new JsonArray());
                }
                JsonObject entry = index.getValue().getAsJsonObject();
                entry.addProperty("date", time);
                life.getAsJsonArray(index.getKey()).add(entry);
            }
        }
        return o;
    }

    /** The five life indices of a day at a temperature, each an index and its words. */
    static JsonObject lifeIndex(Day day, double temperature) {
        JsonObject o = new JsonObject();
        int uv = day.wet() ? 1 : day.skycon.startsWith("CLEAR") ? (temperature > 20 ? 5 : 3) : 2;
        o.add("ultraviolet", index(uv, new String[]{"无", "最弱", "弱", "中等", "强", "很强"}[uv]));
        int comfort = temperature < 0 ? 0 : temperature < 12 ? 1 : temperature < 26 ? 2 : 3;
        o.add("comfort", index(comfort, new String[]{"冷", "凉爽", "舒适", "热"}[comfort]));
        int dressing = temperature < -5 ? 0 : temperature < 5 ? 1 : temperature < 15 ? 2 : temperature < 25 ? 3 : 4;
        o.add("dressing", index(dressing, new String[]{"寒冷", "冷", "较冷", "舒适", "炎热"}[dressing]));
        int cold = temperature < 5 || day.wet() ? 0 : temperature < 15 ? 1 : 2;
        o.add("coldRisk", index(cold, new String[]{"易发", "较易发", "少发"}[cold]));
        o.add("carWashing", index(day.wet() ? 0 : 1, day.wet() ? "不宜" : "适宜"));
        return o;
    }

    /** Sunrise and sunset, hours on the clock of the city's zone, from its latitude and longitude. */
    static double[] sunriseSunset(Cities.City city, LocalDate date) {
        double declination = -23.44 * Math.cos(2 * Math.PI * (date.getDayOfYear() + 10) / 365.0);
        double cos = -Math.tan(Math.toRadians(city.lat)) * Math.tan(Math.toRadians(declination));
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15;
        double noon = 12 + (120 - city.lon) / 15;
        return new double[]{noon - halfDay, noon + halfDay};
    }

    private static JsonObject clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        JsonObject o = new JsonObject();
        o.addProperty("time", String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60));
        return o;
    }

    private static JsonObject wind(double speed, double direction) {
        JsonObject o = new JsonObject();
        o.addProperty("speed", round(speed));
        o.addProperty("direction", round(direction));
        return o;
    }

    private static JsonObject aqi(double chn) {
        JsonObject o = new JsonObject();
        o.addProperty("chn", Math.round(chn));
        o.addProperty("usa", Math.round(chn * 1.1));
        return o;
    }

    private static JsonObject index(int index, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("index", index);
        o.addProperty("desc", desc);
        return o;
    }

    private static JsonObject stats(String date, double max, double min, double avg) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("max", max);
        o.addProperty("min", min);
        o.addProperty("avg", avg);
        return o;
    }

    private static JsonObject point(String datetime, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("datetime", datetime);
        if (value instanceof Number) {
            o.addProperty("value", (Number) value);
        } else {
            o.addProperty("value", String.valueOf(value));
        }
        return o;
    }

    private static JsonObject timed(String date, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("value", value);
        return o;
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
