/*
 * Speed and direction floats, each 0 when its JSON key is missing.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public class Wind {
    @SerializedName("speed") public float speed;
    @SerializedName("direction") public float direction;
}
