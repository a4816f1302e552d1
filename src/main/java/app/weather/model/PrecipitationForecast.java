/*
 * Gson model of a precipitation forecast: source and status strings, three float lists and a
 * description.
 */
package app.weather.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class PrecipitationForecast {
    @SerializedName("datasource") public String datasource = "";
    @SerializedName("status") public String status = "";
    /**
     * The Java name drops the underscore of the JSON key precipitation_2h, and the annotation
     * keeps the mapping.
     */
    @SerializedName("precipitation_2h") public List<Float> precipitation2h;
    @SerializedName("precipitation") public List<Float> precipitation;
    @SerializedName("probability") public List<Float> probability;
    /**
     * Unlike datasource and status, this field has no empty default, so it stays null when the key
     * is absent.
     */
    @SerializedName("description") public String description;
}
