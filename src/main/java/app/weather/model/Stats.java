/*
 * Adds a max, min and avg of type T, keyed by those names in JSON, to the Summary fields.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;
import app.weather.common.model.Summary;

public class Stats<T> extends Summary {
    @SerializedName("max") public T max;
    @SerializedName("min") public T min;
    @SerializedName("avg") public T avg;
}
