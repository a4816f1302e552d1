package app.weather.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds a date string, empty by default, to the LifeIndex.CarWashingIndex fields.
 */
public final class SkyconRecord extends LifeIndex.CarWashingIndex {
    @SerializedName("date")
    public String date = "";
}
