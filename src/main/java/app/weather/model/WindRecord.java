/*
 * Wind with a datetime string, which starts empty and is keyed datetime in JSON.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public final class WindRecord extends Wind {
    @SerializedName("datetime")
    public String datetime = "";
}
