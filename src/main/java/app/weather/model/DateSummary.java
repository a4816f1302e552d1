package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a date string, empty by default, to the LifeIndex.ColdRiskIndex fields.
 */
public final class DateSummary extends LifeIndex.ColdRiskIndex {
    @SerializedName("date")
    public String date = "";
}
