package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a date string, empty by default, to the DailyForecast.RecordBase fields.
 */
public final class DateSummary extends DailyForecast.RecordBase {
    @SerializedName("date")
    public String date = "";
}
