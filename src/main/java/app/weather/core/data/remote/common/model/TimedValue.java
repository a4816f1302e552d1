package app.weather.core.data.remote.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a daily series: its date (as the daily records carry it, under "date") and its value.
 */
public class TimedValue<T> {
    @SerializedName("date")
    public String date = "";
    @SerializedName("value")
    public T value;
}
