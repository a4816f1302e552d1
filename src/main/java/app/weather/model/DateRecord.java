package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a date string, empty by default, to the LifeIndex.UltravioletIndex fields.
 */
public final class DateRecord extends LifeIndex.UltravioletIndex {
    @SerializedName("date")
    public String date = "";
}
