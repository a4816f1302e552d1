/*
 * Comfort index entry that also carries the JSON date string.
 */
package app.weather.model;

public final class DailyComfortIndex extends LifeIndex.ComfortIndex {
    @com.google.gson.annotations.SerializedName(value = "date")
    public String date = "";
}
