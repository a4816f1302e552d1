/*
 * Gson target for sunrise and sunset, each wrapping one time string kept as text and never parsed
 * here; both wrappers and strings start non-null.
 */
package app.weather.model;

public class SunTimes {
    @com.google.gson.annotations.SerializedName(value = "sunrise")
    public Sunrise sunrise = new Sunrise();

    @com.google.gson.annotations.SerializedName(value = "sunset")
    public Sunset sunset = new Sunset();

    public static final class Sunrise {
        @com.google.gson.annotations.SerializedName(value = "time")
        public String time = "";
    }

    public static final class Sunset {
        @com.google.gson.annotations.SerializedName(value = "time")
        public String time = "";
    }
}
