package app.weather.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * One point of an hourly series: its time (as the hourly wind records carry it, under "datetime") and
 * its value.
 */
public class Point<T> {
    @SerializedName("datetime")
    public String date = "";
    @SerializedName("value")
    public T value;
}
