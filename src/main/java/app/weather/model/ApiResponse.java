/*
 * Wraps any response as an integer code, a message and a payload of type T; Gson builds the
 * payload as a T only when it is given the full parameterized type.
 */
package app.weather.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;
}
