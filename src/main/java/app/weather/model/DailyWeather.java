/*
 * Adds a date string, which starts empty, to the fields inherited from SunTimes.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public final class DailyWeather extends SunTimes {
    @SerializedName("date")
    public String date = "";
}
