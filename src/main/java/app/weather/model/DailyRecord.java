package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a date string, empty by default, to the LifeIndex.DressingIndex fields.
 */
public final class DailyRecord extends LifeIndex.DressingIndex {
    @SerializedName("date")
    public String date = "";
}
