package app.config.online;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {
   @SerializedName(
      "code"
   )
   public int code;
   @SerializedName(
      "data"
   )
   public T data;
   @SerializedName(
      "message"
   )
   public String message = "";
   @SerializedName(
      "status"
   )
   public String status = "";
}
